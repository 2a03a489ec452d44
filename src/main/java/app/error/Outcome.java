package app.error;

/**
 * The result of an operation: ErrorResult on failure, K2.o_2 on success.
 */
public abstract class Outcome {
}
