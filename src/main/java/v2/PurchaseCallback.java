/*
 * Two separate methods, so an implementation handles the transaction and the error apart.
 */
package v2;

import app.error.PurchasesError;

/**
 * Learns how a purchase ended: with its transaction, or with its error.
 */
public interface PurchaseCallback {
    void onSuccess(w2.StoreTransaction transaction);

    void onError(PurchasesError error);
}
