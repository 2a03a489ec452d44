package W1;

/**
 * A boolean rule value.
 */
public class b_2 extends i_2 {
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a == ((b_2) other).a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(a);
    }
}
