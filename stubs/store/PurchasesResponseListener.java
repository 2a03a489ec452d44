// Stand-in for the store billing client's listener of a purchases query.
package store;

import java.util.List;
import org.json.JSONObject;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(StoreResult result, List<JSONObject> purchases);
}
