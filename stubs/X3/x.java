// Stand-in for kotlinx.serialization.json's JsonObject: a map of names to elements.
package X3;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class x extends AbstractMap<String, l_2> implements l_2 {
    public final Map<String, l_2> a;

    public x(Map<String, l_2> content) {
        this.a = content;
    }

    @Override
    public Set<Entry<String, l_2>> entrySet() {
        return a.entrySet();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Entry<String, l_2> entry : a.entrySet()) {
            sb.append(sb.length() == 1 ? "" : ",");
            Y3.B_2.a(sb, entry.getKey());
            sb.append(':').append(entry.getValue());
        }
        return sb.append('}').toString();
    }
}
