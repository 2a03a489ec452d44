package W1;

/**
 * A value that rules are evaluated against.
 */
public abstract class i_2 {
}
