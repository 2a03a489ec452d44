/*
 * Runs dispatch kind 23 with itself, and the store's reply comes back through answer. Code 0
 * passes the country code to onReceived, and any other code becomes an error through fail.
 */
package billing;

import app.error.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import store.StoreClient;

/**
 * Asks the store for its billing config; onReceived gets the storefront country code.
 */
public class ConfigRequest extends BillingRequest {
    public final Function1 onReceived;

    public ConfigRequest(StoreClient client, Function1 onReceived, Function1 onError) {
        super(client, onError);
        this.onReceived = onReceived;
    }

    @Override
    public void proceed() {
        new DispatchingFunction(23, this).invoke(client);
    }

    public void answer(store.StoreResult result, Object countryCode) {
        if (result.responseCode == 0) {
            // The country code is passed on untouched, null included.
            onReceived.invoke(countryCode);
        } else {
            fail(result);
        }
    }
}
