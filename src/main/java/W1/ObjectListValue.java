/*
 * Equality and hash defer to the list, which compares its maps pairwise in order. The same objects
 * in another order are therefore not equal, and the list is stored as passed.
 */
package W1;

import java.util.List;
import java.util.Map;

/**
 * A rule value that is a list of objects, each given by its members.
 */
public class ObjectListValue extends RuleValue {
    public final List<Map<String, RuleValue>> a;

    public ObjectListValue(List<Map<String, RuleValue>> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectListValue && a.equals(((ObjectListValue) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
