/*
 * Compares and hashes by the string's content. The string must not be null, since equals and
 * hashCode call into it.
 */
package W1;

/**
 * A string rule value.
 */
public class StringValue extends RuleValue {
    public final String a;

    public StringValue(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && a.equals(((StringValue) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
