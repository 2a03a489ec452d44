/*
 * One fixed fallback source, with priority 1 and weight 100. List.of makes the list unmodifiable.
 */
package a2;

import java.util.List;

public class g_2 {
    // Used when the remote config lists no API source.
    public static final List<Z_2> j = List.of(new Z_2("https://api.purchases-sdk.invalid/", 1, 100));
}
