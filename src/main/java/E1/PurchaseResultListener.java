/*
 * Adapts a v2.PurchaseCallback to two s2.ResultCallback instances. Each outcome goes to exactly
 * one of them on the calling thread, with no checks or state.
 */
package E1;

import app.error.PurchasesError;

/**
 * Hands a purchase's end to the caller's onSuccess or onError.
 */
public class PurchaseResultListener implements v2.PurchaseCallback {
    private final s2.ResultCallback onSuccess;
    private final s2.ResultCallback onError;

    public PurchaseResultListener(s2.ResultCallback onSuccess, s2.ResultCallback onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSuccess(w2.StoreTransaction transaction) {
        onSuccess.onResult(transaction);
    }

    @Override
    public void onError(PurchasesError error) {
        onError.onResult(error);
    }
}
