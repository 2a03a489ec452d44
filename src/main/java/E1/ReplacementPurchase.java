/*
 * Holds a purchase request until the purchase to replace is known, then forwards it to
 * PurchasesOrchestrator.purchase. invoke receives that old purchase as an Object and casts it to
 * w2.StoreTransaction. The orchestrator then records the product, under the old product's id when
 * replacementMode is w2.G_2.f, and launches the billing flow with the old purchase's token and the
 * mode. invoke returns Unit.INSTANCE because Function1 needs a value.
 */
package E1;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Once the purchase to replace is found, starts the purchase that replaces it.
 */
public class ReplacementPurchase implements Function1<Object, Object> {
    private final PurchasesOrchestrator orchestrator;
    private final Activity activity;
    private final StoreProduct product;
    private final w2.G_2 replacementMode;
    private final PresentedOfferingContext presentedOfferingContext;
    private final Boolean isPersonalizedPrice;

    public ReplacementPurchase(PurchasesOrchestrator orchestrator, Activity activity, String appUserID, StoreProduct product,
            w2.G_2 replacementMode, PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice, Ref.ObjectRef oldProductId) {
        this.orchestrator = orchestrator;
        this.activity = activity;
        this.product = product;
        this.replacementMode = replacementMode;
        this.presentedOfferingContext = presentedOfferingContext;
        this.isPersonalizedPrice = isPersonalizedPrice;
    }

    @Override
    public Object invoke(Object oldPurchase) {
        orchestrator.purchase(activity, product, presentedOfferingContext, (w2.StoreTransaction) oldPurchase, replacementMode,
                isPersonalizedPrice);
        return Unit.INSTANCE;
    }
}
