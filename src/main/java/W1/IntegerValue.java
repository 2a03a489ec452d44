/*
 * Holds a long, so integers beyond the int range fit. Equality and hash both follow that long.
 */
package W1;

/**
 * An integer rule value.
 */
public class IntegerValue extends RuleValue {
    public final long a;

    public IntegerValue(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntegerValue && a == ((IntegerValue) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
