package W1;

import java.util.List;
import java.util.Map;

/**
 * A rule value that is a list of objects, each given by its members.
 */
public class f_2 extends i_2 {
    public final List<Map<String, i_2>> a;

    public f_2(List<Map<String, i_2>> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
