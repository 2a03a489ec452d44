/*
 * Builds the text of the purchase-start log line only when invoke is called. The offering and
 * replacement mode parts are added only when those are set.
 */
package E1;

import kotlin.jvm.functions.Function0;

/**
 * The log line of a purchase that starts.
 */
public class PurchaseStartedMessage implements Function0<Object> {
    private final Q1.G_2 intent;
    private final StoreProduct product;
    private final PresentedOfferingContext presentedOfferingContext;
    private final String oldProductId;
    private final w2.G_2 replacementMode;

    public PurchaseStartedMessage(Q1.G_2 intent, StoreProduct product, PresentedOfferingContext presentedOfferingContext, String oldProductId,
            w2.G_2 replacementMode) {
        this.intent = intent;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
    }

    @Override
    public Object invoke() {
        // For example, product "premium:monthly", offering "default", no old product and no mode
        // give "Purchase started - product: premium:monthly, offering: default, replacing: null".
        // The replacing part is always present and prints null when oldProductId is null.
        return "Purchase started - product: " + product.a()
                + (presentedOfferingContext != null ? ", offering: " + presentedOfferingContext.offeringIdentifier : "")
                + ", replacing: " + oldProductId
                + (replacementMode != null ? ", replacement mode: " + replacementMode.a : "");
    }
}
