/*
 * Passes the store's answer on only once. The AtomicBoolean comes from the creator, so the guard
 * can be shared, and getAndSet lets exactly the first answer through. The purchases are rekeyed by
 * token and handed to the adapter with the raw result, whatever its code.
 */
package billing;

import adapters.ResultAdapter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import store.PurchasesResponseListener;
import store.StoreResult;

/**
 * Takes the store's one answer to a purchases query and hands the purchases, keyed by purchase
 * token, to the adapter. A second answer is ignored.
 */
public class PurchasesListener implements PurchasesResponseListener {
    private final AtomicBoolean handled;
    private final BillingQuery query;
    private final String productType;
    private final Date requestDate;
    private final ResultAdapter adapter;

    public PurchasesListener(AtomicBoolean handled, BillingQuery query, String productType, Date requestDate,
            ResultAdapter adapter) {
        this.handled = handled;
        this.query = query;
        this.productType = productType;
        this.requestDate = requestDate;
        this.adapter = adapter;
    }

    @Override
    public void onQueryPurchasesResponse(StoreResult result, List<JSONObject> purchases) {
        // getAndSet is atomic, so two answers on different threads still let exactly one through.
        // A flag passed in already true drops every answer.
        if (handled.getAndSet(true)) {
            return;
        }
        adapter.invoke(result, byToken(purchases));
    }

    // the purchases keyed by purchase token
    public static Map<String, JSONObject> byToken(List<JSONObject> purchases) {
        // LinkedHashMap keeps the store's order. A second purchase with the same token replaces
        // the first in its slot, and all purchases without a token share optString's default key.
        Map<String, JSONObject> map = new LinkedHashMap<>();
        for (JSONObject purchase : purchases) {
            map.put(purchase.optString("purchaseToken"), purchase);
        }
        return map;
    }
}
