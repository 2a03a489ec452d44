/*
 * Bundles the arguments of one purchase request in final fields that only the constructor sets.
 * Activity is f, product e and offering context g; b is a Boolean, so it may be null.
 */
package E1;

import android.app.Activity;

/**
 * What a purchase is asked for: c, when set, is the product it replaces, in replacement mode d.
 */
public class PurchaseParams {
    public final Activity f;
    public final StoreProduct e;
    public final PresentedOfferingContext g;
    public final String c;
    public final w2.G_2 d;
    public final Boolean b;

    public PurchaseParams(Activity activity, StoreProduct product, PresentedOfferingContext presentedOfferingContext, String oldProductId,
            w2.G_2 replacementMode, Boolean isPersonalizedPrice) {
        this.f = activity;
        this.e = product;
        this.g = presentedOfferingContext;
        this.c = oldProductId;
        this.d = replacementMode;
        this.b = isPersonalizedPrice;
    }
}
