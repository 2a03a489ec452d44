package E1;

import android.app.Activity;
import functions.Transform;
import kotlin.Unit;

/**
 * Once the purchase to replace is found, starts the purchase that replaces it.
 */
public class z1_2 implements Transform {
    private final PurchasesOrchestrator orchestrator;
    private final StoreProduct product;

    public z1_2(PurchasesOrchestrator orchestrator, Activity activity, String appUserID, StoreProduct product,
            w2.G_2 replacementMode, N0_2 presentedOfferingContext, Boolean isPersonalizedPrice, y3.o_2 oldProductId) {
        this.orchestrator = orchestrator;
        this.product = product;
    }

    @Override
    public Object invoke(Object oldPurchase) {
        orchestrator.c_3.purchase(product, (w2.K_2) oldPurchase);
        return Unit.INSTANCE;
    }
}
