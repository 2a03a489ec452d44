/*
 * Carries the params and the success callback, and starts the store call in proceed. Failures go
 * through the inherited onError.
 */
package billing;

import app.error.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import store.StoreClient;

/**
 * A query of purchases (PurchasesParams) or of purchase history (HistoryParams). onReceived gets
 * the store's purchases keyed by purchase token.
 */
public class BillingQuery extends BillingRequest {
    public final Object params;
    public final Function1 onReceived;

    public BillingQuery(StoreClient client, Object params, Function1 onReceived, Function1 onError) {
        super(client, onError);
        this.params = params;
        this.onReceived = onReceived;
    }

    @Override
    public void proceed() {
        // The params' class picks the dispatch: HistoryParams gives kind 24, and anything else,
        // including PurchasesParams, gives kind 25. The query passes itself so that the answer can
        // complete it.
        new DispatchingFunction(params instanceof HistoryParams ? 24 : 25, this).invoke(client);
    }
}
