// Stand-in for the store billing client's BillingResult.Builder.
package results;

import store.StoreResult;

public class ResultBuilder {
    public int responseCode;

    public StoreResult build() {
        return new StoreResult(responseCode);
    }
}
