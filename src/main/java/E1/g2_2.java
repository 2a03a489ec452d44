package E1;

import java.util.Map;

/**
 * The purchases state: b holds the callbacks of purchases in flight, by product id.
 */
public final class g2_2 {
    public final Map<String, V1_2> b;

    public g2_2(Map<String, V1_2> pendingCallbacks) {
        this.b = pendingCallbacks;
    }

    /**
     * A copy of state with the callbacks replaced, unless bit 2 of mask keeps the old ones. The
     * state holds no flags, so the two flag arguments have nothing to replace.
     */
    public static g2_2 a(g2_2 state, Boolean flag, Map<String, V1_2> pendingCallbacks, boolean other, int mask) {
        return new g2_2((mask & 2) != 0 ? state.b : pendingCallbacks);
    }
}
