package E1;

/**
 * A warning line; kind 25 says that the app, not the SDK, finishes purchases.
 */
public class c2_2 implements x3.a_2 {
    private final Q1.G_2 intent;
    private final int kind;

    public c2_2(Q1.G_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return "The SDK does not finish purchases in this configuration: the app has to finish each purchase itself.";
    }
}
