/*
 * Immutable holder of the map of waiting purchase callbacks. The orchestrator replaces the whole
 * state rather than editing b.
 */
package E1;

import java.util.Map;

/**
 * The purchases state: b holds the callbacks of purchases in flight, by product id.
 */
public final class PurchasesState {
    public final Map<String, PendingCallback> b;

    public PurchasesState(Map<String, PendingCallback> pendingCallbacks) {
        this.b = pendingCallbacks;
    }

    /**
     * A copy of state with the callbacks replaced, unless bit 2 of mask keeps the old ones. The
     * state holds no flags, so the two flag arguments have nothing to replace.
     */
    public static PurchasesState a(PurchasesState state, Boolean flag, Map<String, PendingCallback> pendingCallbacks, boolean other, int mask) {
        // The orchestrator's calls all pass 29, binary 11101, whose bit of value 2 is clear, so
        // they take the new map.
        return new PurchasesState((mask & 2) != 0 ? state.b : pendingCallbacks);
    }
}
