/*
 * The base of store requests. It holds the billing client and the error callback, and turns a
 * store's non-OK answer into a PurchasesError. Subclasses start their call in proceed, and
 * complete and fail route the answers back, with response code 0 as the only success. The error
 * message always carries the raw response code.
 */
package billing;

import app.error.ErrorCode;
import app.error.PurchasesError;
import kotlin.jvm.functions.Function1;
import store.StoreClient;
import store.StoreResult;

/**
 * A request to the store billing client. Once the client is connected it proceeds; a connection
 * error goes to onError (DispatchingFunction kind 22).
 */
public abstract class BillingRequest {
    public final StoreClient client;
    public final Function1 onError;

    protected BillingRequest(StoreClient client, Function1 onError) {
        this.client = client;
        this.onError = onError;
    }

    public abstract void proceed();

    /**
     * onError receives the built PurchasesError, never the raw result.
     */
    protected void fail(StoreResult result) {
        onError.invoke(storeError(result));
    }

    // the error of a store's answer other than OK; 1 is the buyer cancelling
    public static PurchasesError storeError(StoreResult result) {
        // For example, code 1 gives PurchaseCancelledError with the message "The store answered
        // with response code 1.", and code 3 gives StoreProblemError. Code 0 gets no special case
        // here, so callers pass only failures.
        return new PurchasesError(result.responseCode == 1 ? ErrorCode.PurchaseCancelledError : ErrorCode.StoreProblemError,
                "The store answered with response code " + result.responseCode + ".");
    }

    /**
     * Completes a query with the store's answer: the purchases on success, an error otherwise.
     */
    public static void complete(BillingQuery query, StoreResult result, java.util.Map purchases, Object extra, int mask) {
        if (result.responseCode == 0) {
            // Only code 0 reaches this line. The purchases map is handed on unchanged, even when
            // it is empty.
            query.onReceived.invoke(purchases);
        } else {
            query.fail(result);
        }
    }
}
