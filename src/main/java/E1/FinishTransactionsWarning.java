/*
 * invoke always returns the same fixed text. Neither intent nor kind changes it, so every instance
 * yields the identical warning.
 */
package E1;

import kotlin.jvm.functions.Function0;

/**
 * A warning line; kind 25 says that the app, not the SDK, finishes purchases.
 */
public class FinishTransactionsWarning implements Function0<Object> {
    private final Q1.G_2 intent;
    private final int kind;

    public FinishTransactionsWarning(Q1.G_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "The SDK does not finish purchases in this configuration: the app has to finish each purchase itself.";
    }
}
