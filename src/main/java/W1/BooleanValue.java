/*
 * Equality compares the wrapped primitive, and hashCode agrees with it, so equal values work as
 * map keys and set members.
 */
package W1;

/**
 * A boolean rule value.
 */
public class BooleanValue extends RuleValue {
    public final boolean a;

    public BooleanValue(boolean a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanValue && a == ((BooleanValue) other).a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(a);
    }
}
