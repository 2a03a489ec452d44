/*
 * Turns the SDK's billing needs into requests on a StoreClient and converts the store's JSON
 * answers into w2 products and transactions. Purchase lookups go through queryPurchases, which
 * wraps a BillingQuery and dispatches it with run, while product details come straight from
 * client.queryProductDetails. queryActivePurchases and i build on queryPurchases, and every query
 * reports through a success callback and an onError callback. toTransaction is static and is
 * shared with PurchasesOrchestrator, which uses it for the purchases the store reports after a
 * billing flow.
 */
package E1;

import android.app.Activity;
import app.error.DispatchingFunction;
import app.error.ErrorCode;
import app.error.PurchasesError;
import billing.BillingQuery;
import billing.BillingRequest;
import billing.ConfigRequest;
import billing.PurchasesParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;
import store.StoreClient;
import types.ProductTypes;

/**
 * The SDK's side of the store billing client: it runs requests on the connected client and turns
 * the store's answers into products and transactions.
 */
public class BillingWrapper {
    public final StoreClient client;

    public BillingWrapper(StoreClient client) {
        this.client = client;
    }

    // the storefront's country code, from the store's billing config
    public void l(Function1 onSuccess, Function1 onError) {
        run(new ConfigRequest(client, onSuccess, onError));
    }

    /**
     * Finds the user's active purchase of productId; onFound gets its transaction, onError an error
     * when there is none.
     */
    public void i(String appUserID, ProductType type, String productId, Function1 onFound, Function1 onError) {
        // Takes the first purchase whose product ids include productId; any later matches are
        // ignored.
        queryPurchases(type, purchases -> {
            for (w2.StoreTransaction purchase : purchases) {
                if (purchase.productIds.contains(productId)) {
                    onFound.invoke(purchase);
                    return Unit.INSTANCE;
                }
            }
            // An empty list, or one with no match, ends here; appUserID appears only in this
            // message.
            onError.invoke(new PurchasesError(ErrorCode.PurchaseInvalidError,
                    "There is no active purchase of " + productId + " for " + appUserID + " to replace."));
            return Unit.INSTANCE;
        }, onError);
    }

    // the user's active subscriptions and in-app purchases
    void queryActivePurchases(Function1 onReceived, Function1 onError) {
        // Subscriptions are fetched first and in-app purchases only after they arrive, so the
        // combined list puts subscriptions ahead of in-app purchases. An error at either step goes
        // to onError, and no partial list is delivered.
        queryPurchases(ProductType.SUBS, subscriptions -> {
            queryPurchases(ProductType.INAPP, inApp -> {
                List<w2.StoreTransaction> all = new ArrayList<>(subscriptions);
                all.addAll(inApp);
                onReceived.invoke(all);
                return Unit.INSTANCE;
            }, onError);
            return Unit.INSTANCE;
        }, onError);
    }

    private void queryPurchases(ProductType type, Function1<List<w2.StoreTransaction>, Unit> onReceived, Function1 onError) {
        run(new BillingQuery(client, new PurchasesParams(type.name(), Date::new), purchases -> {
            List<w2.StoreTransaction> transactions = new ArrayList<>();
            // The store answers with a map, and only its values are read. Each value is a purchase
            // record, converted with no offering context.
            for (Object purchase : ((Map) purchases).values()) {
                transactions.add(toTransaction((JSONObject) purchase, type, null));
            }
            return onReceived.invoke(transactions);
        }, onError));
    }

    void queryProducts(Set<String> productIds, ProductType type, Function1 onReceived, Function1 onError) {
        client.queryProductDetails(ProductTypes.fromName(type.name()), productIds, (result, details) -> {
            // Any non-zero response code counts as failure, and no products are delivered.
            if (result.responseCode != 0) {
                onError.invoke(BillingRequest.storeError(result));
                return;
            }
            List<w2.j_2> products = new ArrayList<>();
            for (JSONObject product : details) {
                JSONArray plans = product.optJSONArray("subscriptionOfferDetails");
                // A non-subscription, or a subscription without offer details, gives one product
                // with no base plan and no option.
                if (type != ProductType.SUBS || plans == null) {
                    products.add(new w2.j_2(product.optString("productId"), type, null, null, Collections.emptyList()));
                    continue;
                }
                // Each offer entry becomes its own product with the same productId. For example, a
                // subscription with two entries yields two products with different base plan ids,
                // and an empty array yields none.
                for (int i = 0; i < plans.length(); i++) {
                    JSONObject plan = plans.optJSONObject(i);
                    products.add(new w2.j_2(product.optString("productId"), type, plan.optString("basePlanId"),
                            new w2.SubscriptionOption(plan.optString("billingPeriod")), Collections.emptyList()));
                }
            }
            onReceived.invoke(products);
        });
    }

    // starts buying product, in place of oldPurchase in replacementMode when one is given
    void purchase(Activity activity, StoreProduct product, w2.StoreTransaction oldPurchase, w2.G_2 replacementMode,
            Boolean isPersonalizedPrice) {
        // Only the part of the id before the first colon is sent, so "premium:monthly" becomes
        // "premium". Without an old purchase, no token and no replacement mode are passed.
        client.launchBillingFlow(activity, product.a().split(":")[0], ProductTypes.fromName(product.b().name()),
                oldPurchase != null ? oldPurchase.purchaseToken : null, replacementMode != null ? replacementMode.a : null,
                isPersonalizedPrice);
    }

    // the transaction of the store's purchase record; purchaseState 4 is a pending purchase
    static w2.StoreTransaction toTransaction(JSONObject purchase, ProductType type, PresentedOfferingContext presentedOfferingContext) {
        // orderId falls back to null when it is absent, and the product list holds only the
        // record's single productId.
        return new w2.StoreTransaction(purchase.optString("orderId", null), Collections.singletonList(purchase.optString("productId")),
                type, purchase.optLong("purchaseTime"), purchase.optString("purchaseToken"),
                purchase.optInt("purchaseState") == 4 ? w2.PurchaseState.PENDING : w2.PurchaseState.PURCHASED,
                purchase.optBoolean("autoRenewing"), null, purchase, presentedOfferingContext, null, w2.PurchaseType.GOOGLE_PURCHASE, null, null, null, null);
    }

    // runs request once the client is connected; the stand-in client always is
    private void run(BillingRequest request) {
        new DispatchingFunction(22, request).invoke(null);
    }
}
