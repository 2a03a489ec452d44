// Stand-in for the store billing client. It holds no purchases, history or billing config
// until a test's own call adds them, and answers queries from what it holds on its handler.
package store;

import android.os.Handler;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import org.json.JSONObject;

public class StoreClient {
    private final Handler handler;
    private final ExecutorService executor;
    // purchases and history records by store product type ("subs", "inapp")
    public final Map<String, List<JSONObject>> purchases = new HashMap<>();
    public final Map<String, List<JSONObject>> history = new HashMap<>();
    // the billing config's country code, null while the store has none
    public String countryCode;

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
        handler.post(() -> listener.onPurchaseHistoryResponse(new StoreResult(0), records));
    }

    public void query(String productType, PurchasesResponseListener listener) {
        List<JSONObject> held = new ArrayList<>(purchases.getOrDefault(productType, new ArrayList<>()));
        handler.post(() -> listener.onQueryPurchasesResponse(new StoreResult(0), held));
    }
}
