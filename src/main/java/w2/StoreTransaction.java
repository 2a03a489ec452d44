/*
 * Bundles everything known about one store transaction in final fields that the constructor sets
 * once and never checks, so null or any value passes straight through.
 */
package w2;

import E1.PresentedOfferingContext;
import E1.ProductType;
import java.util.List;
import org.json.JSONObject;

/**
 * A transaction in a store.
 */
public class StoreTransaction {
    public final String orderId;
    /**
     * Kept as the caller's own list and not copied, so later changes to that list show through
     * this field.
     */
    public final List<String> productIds;
    public final ProductType type;
    public final long purchaseTime;
    public final String purchaseToken;
    public final PurchaseState purchaseState;
    public final boolean isAutoRenewing;
    public final String signature;
    /**
     * The raw purchase JSON, shared by reference like the list above; JSONObject is mutable.
     */
    public final JSONObject originalJson;
    public final PresentedOfferingContext presentedOfferingContext;
    public final String storeUserId;
    public final PurchaseType purchaseType;
    public final String marketplace;
    /**
     * These three fields are typed Object and accept any value, including null.
     */
    public final Object subscriptionOptionId;
    public final Object replacementMode;
    public final Object extra;

    /**
     * Arguments map one to one, in order, onto the fields; swapping two of the many String
     * parameters would still compile.
     */
    public StoreTransaction(String orderId, List<String> productIds, ProductType type, long purchaseTime, String purchaseToken,
            PurchaseState purchaseState, boolean isAutoRenewing, String signature, JSONObject originalJson,
            PresentedOfferingContext presentedOfferingContext, String storeUserId, PurchaseType purchaseType, String marketplace,
            Object subscriptionOptionId, Object replacementMode, Object extra) {
        this.orderId = orderId;
        this.productIds = productIds;
        this.type = type;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.isAutoRenewing = isAutoRenewing;
        this.signature = signature;
        this.originalJson = originalJson;
        this.presentedOfferingContext = presentedOfferingContext;
        this.storeUserId = storeUserId;
        this.purchaseType = purchaseType;
        this.marketplace = marketplace;
        this.subscriptionOptionId = subscriptionOptionId;
        this.replacementMode = replacementMode;
        this.extra = extra;
    }
}
