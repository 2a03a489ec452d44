/*
 * Links the purchases listener to BillingRequest.complete. It forwards the store result and the
 * purchases map for its own query.
 */
package adapters;

import billing.BillingQuery;
import billing.BillingRequest;
import java.util.Map;
import store.StoreResult;

/**
 * Hands a purchases query's answer back to the query (kind 15).
 */
public class ResultAdapter {
    public final int kind;
    public final BillingQuery query;

    public ResultAdapter(int kind, BillingQuery query) {
        this.kind = kind;
        this.query = query;
    }

    public void invoke(StoreResult result, Map purchases) {
        // complete picks the branch. Response code 0 delivers the map to the query, and any other
        // code fails it through onError.
        BillingRequest.complete(query, result, purchases, null, 12);
    }
}
