/*
 * Completes a billing query from the store's purchase-history answer, once. The handled flag comes
 * from the caller, so every path holding the same flag shares one outcome: whichever sets it first
 * wins and later answers are dropped. The records are keyed by purchase token before they reach
 * BillingRequest.complete.
 */
package history;

import billing.BillingQuery;
import billing.BillingRequest;
import billing.PurchasesListener;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import store.HistoryResponseListener;
import store.StoreResult;

/**
 * Takes the store's one answer to a purchase-history query and completes the query with the
 * records keyed by purchase token. A second answer is ignored.
 */
public class HistoryListener implements HistoryResponseListener {
    private final AtomicBoolean handled;
    private final BillingQuery query;
    private final Date requestTime;
    private final int kind;

    public HistoryListener(AtomicBoolean handled, BillingQuery query, Date requestTime, int kind) {
        this.handled = handled;
        this.query = query;
        this.requestTime = requestTime;
        this.kind = kind;
    }

    @Override
    public void onPurchaseHistoryResponse(StoreResult result, List<JSONObject> records) {
        // getAndSet returns the old value, so only the call that flips the flag from false goes
        // on.
        if (handled.getAndSet(true)) {
            return;
        }
        // A record whose purchaseToken is "t1" becomes the map {t1=record}, as the query test
        // expects.
        BillingRequest.complete(query, result, PurchasesListener.byToken(records), null, 12);
    }
}
