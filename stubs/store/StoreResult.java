// Stand-in for the store billing client's BillingResult: a response code (0 is OK).
package store;

import results.ResultBuilder;

public class StoreResult {
    public final int responseCode;

    public StoreResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public static ResultBuilder newBuilder() {
        return new ResultBuilder();
    }
}
