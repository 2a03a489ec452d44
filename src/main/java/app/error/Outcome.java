package app.error;

/**
 * The result of an operation: ErrorResult on failure, K2.SuccessResult on success.
 */
public abstract class Outcome {
}
