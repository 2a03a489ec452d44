package E1;

import app.error.PurchasesError;

/**
 * Hands a purchase's end to the caller's onSuccess or onError.
 */
public class b0 implements v2.a_2 {
    private final s2.e onSuccess;
    private final s2.e onError;

    public b0(s2.e onSuccess, s2.e onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void a(w2.K_2 transaction) {
        onSuccess.a(transaction);
    }

    @Override
    public void b(PurchasesError error) {
        onError.a(error);
    }
}
