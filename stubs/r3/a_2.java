// Stand-in for Kotlin's kotlin.enums.EnumEntries: the constants of an enum as a list.
package r3;

import java.util.AbstractList;
import java.util.List;

public class a_2 extends AbstractList<Enum<?>> {
    private final List<? extends Enum<?>> entries;

    public a_2(List<? extends Enum<?>> entries) {
        this.entries = entries;
    }

    @Override
    public Enum<?> get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
