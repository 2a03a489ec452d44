package v2;

import app.error.PurchasesError;

/**
 * Learns how a purchase ended: a with its transaction, b with its error.
 */
public interface a_2 {
    void a(w2.K_2 transaction);

    void b(PurchasesError error);
}
