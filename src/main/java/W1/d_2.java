package W1;

/**
 * An integer rule value.
 */
public class d_2 extends i_2 {
    public final long a;

    public d_2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a == ((d_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
