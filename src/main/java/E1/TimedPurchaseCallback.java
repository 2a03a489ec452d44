/*
 * Wraps another v2.PurchaseCallback. Each outcome first appends a timing line to the
 * orchestrator's diagnostics list, then passes the same transaction or error to listener.
 * Recording is skipped while that list is null, but forwarding always happens.
 */
package E1;

import app.error.PurchasesError;
import java.util.Date;
import java.util.List;

/**
 * Records in the orchestrator's diagnostics how long a purchase took, then hands its end on.
 */
public class TimedPurchaseCallback implements v2.PurchaseCallback {
    private final PurchasesOrchestrator orchestrator;
    private final StoreProduct product;
    private final Date startTime;
    private final v2.PurchaseCallback listener;

    public TimedPurchaseCallback(PurchasesOrchestrator orchestrator, StoreProduct product, Date startTime, v2.PurchaseCallback listener) {
        this.orchestrator = orchestrator;
        this.product = product;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onSuccess(w2.StoreTransaction transaction) {
        record("purchased");
        listener.onSuccess(transaction);
    }

    @Override
    public void onError(PurchasesError error) {
        record(error.code.name());
        listener.onError(error);
    }

    private void record(String outcome) {
        List<String> diagnostics = orchestrator.k;
        if (diagnostics != null) {
            // For example, a start at 1,000 ms and an end at 3,500 ms for "premium" give "premium
            // purchased after 2500 ms". Errors use the error code's name in place of "purchased".
            diagnostics.add(product.a() + " " + outcome + " after " + (new Date().getTime() - startTime.getTime()) + " ms");
        }
    }
}
