// Stand-in for the store billing client's listener of a purchase-history query.
package store;

import java.util.List;
import org.json.JSONObject;

public interface HistoryResponseListener {
    void onPurchaseHistoryResponse(StoreResult result, List<JSONObject> records);
}
