// Stand-in for the store billing client's call that fetches the billing config: it answers
// on the client's handler with the config the client holds, or an error when it holds none.
package tasks;

import java.util.concurrent.Callable;
import responses.ResponseHandler;
import store.StoreClient;
import store.StoreResult;

public class ClientCall implements Callable<Object> {
    private final StoreClient client;
    private final ResponseHandler listener;

    public ClientCall(StoreClient client, ResponseHandler listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        String countryCode = client.countryCode;
        client.getHandler().post(() -> listener.onResponse(new StoreResult(countryCode != null ? 0 : 6), countryCode));
        return null;
    }
}
