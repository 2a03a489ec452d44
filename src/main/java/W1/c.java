package W1;

/**
 * A decimal rule value.
 */
public class c extends i_2 {
    public final double a;

    public c(double a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && Double.compare(a, ((c) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a);
    }
}
