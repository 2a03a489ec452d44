package W1;

/**
 * A value that rules are evaluated against.
 */
public abstract class RuleValue {
}
