/*
 * Both fields are final, set from the orchestrator's constructor arguments, so they stay fixed for
 * that orchestrator.
 */
package E1;

/**
 * d is the store the SDK is configured for; n whether the SDK finishes the purchases it makes.
 */
public class PurchasesConfig {
    public final Store d;
    public final boolean n;

    public PurchasesConfig(Store store, boolean finishesTransactions) {
        this.d = store;
        this.n = finishesTransactions;
    }
}
