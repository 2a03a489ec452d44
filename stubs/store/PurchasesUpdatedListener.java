// Stand-in for the store billing client's listener of purchase updates.
package store;

import java.util.List;
import org.json.JSONObject;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(StoreResult result, List<JSONObject> purchases);
}
