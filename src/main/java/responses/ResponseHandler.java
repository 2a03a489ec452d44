/*
 * Forwards one answer to a ConfigRequest. The AtomicBoolean comes from the caller, so every
 * handler holding the same flag shares a single answer among them.
 */
package responses;

import billing.ConfigRequest;
import java.util.concurrent.atomic.AtomicBoolean;
import store.StoreResult;

/**
 * Gives the billing-config request the first answer it gets (the store's, the timeout's or the
 * unavailable client's) and ignores any later one.
 */
public class ResponseHandler {
    private final AtomicBoolean responded;
    public final int kind;
    private final ConfigRequest request;

    public ResponseHandler(AtomicBoolean responded, int kind, ConfigRequest request) {
        this.responded = responded;
        this.kind = kind;
        this.request = request;
    }

    public void onResponse(StoreResult result, Object config) {
        // getAndSet makes the check and the set one atomic step, so two answers racing on
        // different threads cannot both reach request.answer.
        if (responded.getAndSet(true)) {
            return;
        }
        request.answer(result, config);
    }
}
