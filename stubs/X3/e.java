// Stand-in for kotlinx.serialization.json's JsonArray: a list of elements.
package X3;

import java.util.AbstractList;
import java.util.List;

public final class e extends AbstractList<l_2> implements l_2 {
    public final List<l_2> a;

    public e(List<l_2> content) {
        this.a = content;
    }

    @Override
    public l_2 get(int index) {
        return a.get(index);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < a.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(a.get(i));
        }
        return sb.append(']').toString();
    }
}
