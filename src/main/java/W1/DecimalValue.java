/*
 * Equality uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike ==. hashCode
 * agrees with that.
 */
package W1;

/**
 * A decimal rule value.
 */
public class DecimalValue extends RuleValue {
    public final double a;

    public DecimalValue(double a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecimalValue && Double.compare(a, ((DecimalValue) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a);
    }
}
