package history;

import billing.BillingQuery;
import billing.BillingRequest;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        if (handled.getAndSet(true)) {
            return;
        }
        Map<String, JSONObject> map = new LinkedHashMap<>();
        for (JSONObject record : records) {
            map.put(record.optString("purchaseToken"), record);
        }
        BillingRequest.complete(query, result, map, null, 12);
    }
}
