// Stand-in for the store billing client. It holds no products, purchases, history or billing
// config until a test's own call adds them, and answers queries from what it holds on its handler.
// A purchase it is asked to make completes as paid only when a test's own call set paymentsComplete.
package store;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.BiConsumer;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreClient {
    private final Handler handler;
    private final ExecutorService executor;
    // purchases and history records by store product type ("subs", "inapp")
    public final Map<String, List<JSONObject>> purchases = new HashMap<>();
    public final Map<String, List<JSONObject>> history = new HashMap<>();
    // product details by store product type
    public final Map<String, List<JSONObject>> products = new HashMap<>();
    // the billing config's country code, null while the store has none
    public String countryCode;
    public boolean paymentsComplete;
    // the response code queries answer with; a test's own call may set a failure
    public int failureCode;
    public PurchasesUpdatedListener updatesListener;

    public StoreClient(Handler handler, ExecutorService executor) {
        this.handler = handler;
        this.executor = executor;
    }

    /**
     * Runs call on executor and onTimeout on handler if the call has not finished in time. Returns
     * null when the executor does not take the call.
     */
    public static Future runAsync(Callable call, long timeoutMs, Runnable onTimeout, Handler handler,
            ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public StoreResult unavailableResult() {
        return new StoreResult(2);
    }

    public void logResult(int event, int operation, StoreResult result) {
        Log.w("StoreClient", "event " + event + " of operation " + operation + ": response " + result.responseCode);
    }

    public void query(String productType, HistoryResponseListener listener) {
        List<JSONObject> records = new ArrayList<>(history.getOrDefault(productType, new ArrayList<>()));
        handler.post(() -> listener.onPurchaseHistoryResponse(new StoreResult(failureCode), records));
    }

    public void query(String productType, PurchasesResponseListener listener) {
        List<JSONObject> held = new ArrayList<>(purchases.getOrDefault(productType, new ArrayList<>()));
        handler.post(() -> listener.onQueryPurchasesResponse(new StoreResult(failureCode), held));
    }

    public void queryProductDetails(String productType, Set<String> productIds,
            BiConsumer<StoreResult, List<JSONObject>> listener) {
        List<JSONObject> found = details(productType, productIds);
        handler.post(() -> listener.accept(new StoreResult(failureCode), found));
    }

    // the details it holds of the given products
    private List<JSONObject> details(String productType, Set<String> productIds) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject details : products.getOrDefault(productType, new ArrayList<>())) {
            if (productIds.contains(details.optString("productId"))) {
                found.add(details);
            }
        }
        return found;
    }

    /**
     * Buys a product that the store holds, replacing the purchase with oldPurchaseToken when one is
     * given; a DEFERRED replacement keeps the old purchase, and the update reports it. A product it
     * does not hold is unavailable (response 4); the buyer cancels (response 1) unless
     * paymentsComplete is set. The activity and the personalized-price flag are what a real store
     * shows the buyer; this one shows nothing.
     */
    public void launchBillingFlow(Activity activity, String productId, String productType, String oldPurchaseToken,
            String replacementMode, Boolean isOfferPersonalized) {
        // This returns nothing, where the store billing client's launchBillingFlow returns a
        // BillingResult at once; here every outcome reaches only updatesListener, later on the
        // handler.
        handler.post(() -> {
            boolean held = !details(productType, Collections.singleton(productId)).isEmpty();
            if (!held || !paymentsComplete) {
                updatesListener.onPurchasesUpdated(new StoreResult(held ? 1 : 4), new ArrayList<>());
                return;
            }
            List<JSONObject> bought = purchases.computeIfAbsent(productType, type -> new ArrayList<>());
            JSONObject old = null;
            for (JSONObject purchase : bought) {
                old = purchase.optString("purchaseToken").equals(oldPurchaseToken) ? purchase : old;
            }
            if (old != null && "DEFERRED".equals(replacementMode)) {
                updatesListener.onPurchasesUpdated(new StoreResult(0), Collections.singletonList(old));
                return;
            }
            JSONObject purchase;
            try {
                // The new purchase carries only productId, purchaseToken and purchaseTime, where a
                // store purchase's JSON also holds fields such as orderId, packageName and
                // purchaseState.
                purchase = new JSONObject().put("productId", productId).put("purchaseToken", UUID.randomUUID().toString())
                        .put("purchaseTime", System.currentTimeMillis());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            bought.remove(old);
            bought.add(purchase);
            updatesListener.onPurchasesUpdated(new StoreResult(0), Collections.singletonList(purchase));
        });
    }
}
