// Stand-in for Kotlin's enumEntries(values) (kotlin.enums.EnumEntriesKt).
package n2;

import kotlin.enums.EnumEntriesKt;

public final class d_2 {
    public static <E extends Enum<E>> r3.a_2 g(E[] values) {
        return new r3.a_2(EnumEntriesKt.enumEntries(values));
    }
}
