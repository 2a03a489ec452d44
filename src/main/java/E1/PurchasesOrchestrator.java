/*
 * Coordinates queries and purchases for one user through a BillingWrapper, caching active
 * purchases and tracking two maps for each purchase in flight. v records the caller's callback in
 * the PurchasesState under the product's full id, and purchase records the product under the id
 * the store update is expected to report. onPurchasesUpdated, registered as the client's updates
 * listener, matches each reported purchase against both maps and completes the callback. Every
 * change to the pending map is made on a copy inside a synchronized block and installed with u, so
 * readers of v.a() never see a half-edited map.
 */
package E1;

import android.app.Activity;
import android.os.Handler;
import app.error.PurchasesError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import store.StoreClient;
import store.StoreResult;

/**
 * Runs the SDK's jobs for the current user: serves what it holds or asks the store, and keeps the
 * callbacks of the purchases in flight until the store answers. Callbacks run on the client's
 * handler.
 */
public class PurchasesOrchestrator {
    public final PurchasesConfig g;
    public final IdentityManager e_3;
    public final BillingWrapper c_3;
    public final StateHolder v = new StateHolder();
    // the storefront's country code, once known
    public volatile String e0;
    // diagnostics of purchases, kept while set
    public volatile List<String> k;
    /**
     * Cached result of the last active-purchases query; null means the next n call asks the store.
     */
    private volatile List<w2.StoreTransaction> activePurchases;
    // the products being bought, with the offering each was presented from, by the product id that
    // the store's update reports
    private final Map<String, Pair<StoreProduct, PresentedOfferingContext>> purchasing = new LinkedHashMap<>();
    private final Handler handler;

    public PurchasesOrchestrator(StoreClient client, String appUserId, Store store, boolean finishesTransactions) {
        this.g = new PurchasesConfig(store, finishesTransactions);
        this.e_3 = new IdentityManager(appUserId);
        this.c_3 = new BillingWrapper(client);
        this.handler = client.getHandler();
        client.updatesListener = this::onPurchasesUpdated;
    }

    /**
     * Gives callback the user's active purchases: those held, or, when fetchCurrent or none are held
     * yet, what the store has.
     */
    public void n(a0_2 callback, boolean fetchCurrent) {
        List<w2.StoreTransaction> held = activePurchases;
        // A held list is served only when the caller does not force a refresh. It is posted, so
        // the callback never runs inside this call.
        if (held != null && !fetchCurrent) {
            handler.post(() -> callback.success(held));
            return;
        }
        // The fresh result replaces the cache before the callback sees it.
        c_3.queryActivePurchases(purchases -> {
            activePurchases = (List<w2.StoreTransaction>) purchases;
            callback.success(purchases);
            return kotlin.Unit.INSTANCE;
        }, callback.callback);
    }

    /**
     * Gets the products of the given ids, one type after another, adding each type's products to
     * those found so far.
     */
    public void o(Set<String> productIds, Set<ProductType> types, List<Object> found, Object unused, C0.p_2 callback) {
        Iterator<ProductType> remaining = types.iterator();
        // Recursion ends when no types remain; found then holds every type's products in the order
        // the types were queried.
        if (!remaining.hasNext()) {
            handler.post(() -> callback.receive((List) found));
            return;
        }
        ProductType type = remaining.next();
        // rest keeps the remaining types in iteration order. For example, {SUBS, INAPP} queries
        // SUBS, recurses with {INAPP}, then recurses with {} and posts the result.
        Set<ProductType> rest = new LinkedHashSet<>(types);
        rest.remove(type);
        c_3.queryProducts(productIds, type, products -> {
            // A new list is built at each step, so the found list of an earlier step is never
            // modified.
            List<Object> all = new ArrayList<>(found);
            all.addAll((List) products);
            o(productIds, rest, all, unused, callback);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            callback.fail((PurchasesError) error);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void e(Function0<Object> action) {
        handler.post(action::invoke);
    }

    // notes in the diagnostics that a purchase of productId starts
    public void A(String productId, ProductType type) {
        List<String> diagnostics = k;
        // Nothing is recorded while k is null.
        if (diagnostics != null) {
            diagnostics.add(productId + " (" + type + ") started");
        }
    }

    // hands error to callback, which no longer waits
    public void d(v2.PurchaseCallback callback, PurchasesError error) {
        synchronized (this) {
            // Removes every entry that holds this exact callback instance, whatever product it
            // waited for, before the error is posted. A later store update therefore cannot
            // complete the callback a second time.
            Map<String, PendingCallback> pending = new HashMap<>(v.a().b);
            pending.values().removeIf(entry -> entry.callback == callback);
            u(PurchasesState.a(v.a(), null, pending, false, 29));
        }
        handler.post(() -> callback.onError(error));
    }

    // the callbacks of every purchase in flight, which no longer wait
    public synchronized List<v2.PurchaseCallback> i() {
        List<v2.PurchaseCallback> callbacks = new ArrayList<>();
        for (PendingCallback entry : v.a().b.values()) {
            callbacks.add(entry.callback);
        }
        // Once the empty map is installed, the returned list holds the only remaining references,
        // and the caller must complete these callbacks.
        u(PurchasesState.a(v.a(), null, Collections.emptyMap(), false, 29));
        return callbacks;
    }

    // forgets the products being bought and gives the last one
    public synchronized StoreProduct j() {
        StoreProduct product = null;
        // purchasing is a LinkedHashMap, so the last value iterated is the most recently inserted
        // product. The result is null when nothing is in flight.
        for (Pair<StoreProduct, PresentedOfferingContext> bought : purchasing.values()) {
            product = bought.getFirst();
        }
        purchasing.clear();
        return product;
    }

    public synchronized void s(StoreProduct product) {
        // Keyed by the id before the first colon, with no offering context.
        purchasing.put(product.a().split(":")[0], new Pair<>(product, null));
    }

    public void u(PurchasesState state) {
        v.state = state;
    }

    // buys product, keeping callback until the store answers; a product already in flight is refused
    public void v(Activity activity, StoreProduct product, PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice,
            v2.PurchaseCallback callback) {
        synchronized (this) {
            Map<String, PendingCallback> pending = new HashMap<>(v.a().b);
            // Keyed by the full id, so a second request for the same id is refused while the first
            // is still waiting.
            if (pending.containsKey(product.a())) {
                handler.post(() -> callback.onError(new PurchasesError(app.error.ErrorCode.OperationAlreadyInProgressError, null)));
                return;
            }
            pending.put(product.a(), new PendingCallback(callback));
            u(PurchasesState.a(v.a(), null, pending, false, 29));
        }
        // The store is asked outside the lock, and a plain purchase passes no old purchase and no
        // replacement mode.
        purchase(activity, product, presentedOfferingContext, null, null, isPersonalizedPrice);
    }

    // asks the store for product, which a DEFERRED change reports as the old purchase
    void purchase(Activity activity, StoreProduct product, PresentedOfferingContext presentedOfferingContext, w2.StoreTransaction oldPurchase,
            w2.G_2 replacementMode, Boolean isPersonalizedPrice) {
        synchronized (this) {
            String productId = product.a().split(":")[0];
            // Removing before putting moves the entry to the end of the insertion order, which j
            // relies on to return the latest product.
            purchasing.remove(productId);
            // For w2.G_2.f the update is expected to name the old product, so that product's id
            // becomes the key. For example, replacing "basic" with "premium:monthly" stores the
            // entry under "basic".
            purchasing.put(oldPurchase != null && replacementMode == w2.G_2.f ? oldPurchase.productIds.get(0) : productId,
                    new Pair<>(product, presentedOfferingContext));
        }
        c_3.purchase(activity, product, oldPurchase, replacementMode, isPersonalizedPrice);
    }

    private void onPurchasesUpdated(StoreResult result, List<JSONObject> purchases) {
        // On a store error, every product in flight is forgotten and every waiting callback gets
        // the same error. These callbacks are called directly here rather than posted.
        if (result.responseCode != 0) {
            j();
            PurchasesError error = billing.BillingRequest.storeError(result);
            for (v2.PurchaseCallback callback : i()) {
                callback.onError(error);
            }
            return;
        }
        // A successful update may change what the user owns, so the cache is dropped and the next
        // n call queries the store.
        activePurchases = null;
        for (JSONObject purchase : purchases) {
            String productId = purchase.optString("productId");
            Pair<StoreProduct, PresentedOfferingContext> bought;
            PendingCallback waiting;
            // the callback is kept under the id the update reports, or under the product's full id
            synchronized (this) {
                bought = purchasing.remove(productId);
                Map<String, PendingCallback> pending = new HashMap<>(v.a().b);
                waiting = pending.remove(productId);
                // For example, "premium:monthly" is kept as "premium" in purchasing but under
                // "premium:monthly" in the pending map, so this second lookup uses the bought
                // product's full id.
                if (waiting == null && bought != null) {
                    waiting = pending.remove(bought.getFirst().a());
                }
                u(PurchasesState.a(v.a(), null, pending, false, 29));
            }
            // A purchase with no recorded product or no waiting callback is skipped. The
            // transaction takes its type and offering context from the recorded product.
            if (waiting != null && bought != null) {
                waiting.callback.onSuccess(BillingWrapper.toTransaction(purchase, bought.getFirst().b(), bought.getSecond()));
            }
        }
    }
}
