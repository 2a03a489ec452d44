package E1;

import android.app.Activity;

/**
 * What a purchase is asked for: c, when set, is the product it replaces, in replacement mode d.
 */
public class R0_2 {
    public final Activity f;
    public final StoreProduct e;
    public final N0_2 g;
    public final String c;
    public final w2.G_2 d;
    public final Boolean b;

    public R0_2(Activity activity, StoreProduct product, N0_2 presentedOfferingContext, String oldProductId,
            w2.G_2 replacementMode, Boolean isPersonalizedPrice) {
        this.f = activity;
        this.e = product;
        this.g = presentedOfferingContext;
        this.c = oldProductId;
        this.d = replacementMode;
        this.b = isPersonalizedPrice;
    }
}
