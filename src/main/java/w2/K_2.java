package w2;

import E1.N0_2;
import E1.P0_2;
import java.util.List;
import org.json.JSONObject;

/**
 * A transaction in a store.
 */
public class K_2 {
    public final String orderId;
    public final List<String> productIds;
    public final P0_2 type;
    public final long purchaseTime;
    public final String purchaseToken;
    public final A_2 purchaseState;
    public final boolean isAutoRenewing;
    public final String signature;
    public final JSONObject originalJson;
    public final N0_2 presentedOfferingContext;
    public final String storeUserId;
    public final B_2 purchaseType;
    public final String marketplace;
    public final Object subscriptionOptionId;
    public final Object replacementMode;
    public final Object extra;

    public K_2(String orderId, List<String> productIds, P0_2 type, long purchaseTime, String purchaseToken,
            A_2 purchaseState, boolean isAutoRenewing, String signature, JSONObject originalJson,
            N0_2 presentedOfferingContext, String storeUserId, B_2 purchaseType, String marketplace,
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
