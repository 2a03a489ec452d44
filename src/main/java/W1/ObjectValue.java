/*
 * Equality and hash defer to the member map. Two objects are equal when they hold the same names
 * mapped to equal values, whatever the order of the entries.
 */
package W1;

import java.util.Map;

/**
 * An object rule value: its members by name.
 */
public class ObjectValue extends RuleValue {
    public final Map<String, RuleValue> a;

    public ObjectValue(Map<String, RuleValue> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectValue && a.equals(((ObjectValue) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
