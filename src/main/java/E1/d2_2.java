package E1;

import kotlin.jvm.functions.Function0;

/**
 * The log line of a purchase that starts.
 */
public class d2_2 implements Function0<Object> {
    private final Q1.G_2 intent;
    private final StoreProduct product;
    private final N0_2 presentedOfferingContext;
    private final String oldProductId;
    private final w2.G_2 replacementMode;

    public d2_2(Q1.G_2 intent, StoreProduct product, N0_2 presentedOfferingContext, String oldProductId,
            w2.G_2 replacementMode) {
        this.intent = intent;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
    }

    @Override
    public Object invoke() {
        return "Purchase started - product: " + product.a()
                + (presentedOfferingContext != null ? ", offering: " + presentedOfferingContext.offeringIdentifier : "")
                + ", replacing: " + oldProductId
                + (replacementMode != null ? ", replacement mode: " + replacementMode.a : "");
    }
}
