/*
 * Wraps a callback so that pending maps can match entries by the callback instance itself, as
 * PurchasesOrchestrator.d does.
 */
package E1;

/**
 * The callback waiting for a purchase in flight.
 */
public final class PendingCallback {
    public final v2.PurchaseCallback callback;

    public PendingCallback(v2.PurchaseCallback callback) {
        this.callback = callback;
    }
}
