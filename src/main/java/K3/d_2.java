/*
 * Wraps one of two callbacks, chosen by the kind given at construction. Any kind other than 4
 * takes the storefront branch, not only 6, and invoke always returns Unit, so callers get nothing
 * back.
 */
package K3;

import E1.PurchasesOrchestrator;
import app.error.PurchasesError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4 hands an error to a purchase callback through the orchestrator; kind 6 keeps the
 * storefront in the orchestrator and passes it to the caller.
 */
public class d_2 implements Function1<Object, Object> {
    private final PurchasesOrchestrator orchestrator;
    private final int kind;
    private final Object payload;

    /**
     * The orchestrator is cast here, so an argument of the wrong type fails at construction rather
     * than on invoke.
     */
    public d_2(Object orchestrator, int kind, Object payload) {
        this.orchestrator = (PurchasesOrchestrator) orchestrator;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            // The payload must be a PurchaseCallback and the value a PurchasesError, or these
            // casts throw.
            orchestrator.d((v2.PurchaseCallback) payload, (PurchasesError) value);
        } else {
            // The storefront is stored before the success call runs, so that handler already finds
            // it on the orchestrator.
            orchestrator.e0 = (String) value;
            ((E1.a0_2) payload).success(value);
        }
        return Unit.INSTANCE;
    }
}
