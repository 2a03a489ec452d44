package v2;

import app.error.PurchasesError;

/**
 * Learns how a purchase ended: a with its transaction, b with its error.
 */
public interface PurchaseCallback {
    void a(w2.StoreTransaction transaction);

    void b(PurchasesError error);
}
