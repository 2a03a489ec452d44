/*
 * Thin holder whose only field, a, is fixed at construction.
 */
package E1;

/**
 * The SDK's entry object; a is the orchestrator behind it.
 */
public class Purchases {
    public final PurchasesOrchestrator a;

    public Purchases(PurchasesOrchestrator orchestrator) {
        this.a = orchestrator;
    }
}
