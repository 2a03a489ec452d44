package W1;

/**
 * A string rule value.
 */
public class h_2 extends i_2 {
    public final String a;

    public h_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a.equals(((h_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
