// Stand-in for Kotlin's List.last() (kotlin.collections.CollectionsKt).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
