package E1;

/**
 * The SDK's entry object; a is the orchestrator behind it.
 */
public class U0 {
    public final PurchasesOrchestrator a;

    public U0(PurchasesOrchestrator orchestrator) {
        this.a = orchestrator;
    }
}
