package W1;

import java.util.Map;

/**
 * An object rule value: its members by name.
 */
public class g_2 extends i_2 {
    public final Map<String, i_2> a;

    public g_2(Map<String, i_2> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && a.equals(((g_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
