/*
 * Supplies fixed debug text through invoke. Neither intent nor kind changes it, so every instance
 * yields the same line.
 */
package J1;

import kotlin.jvm.functions.Function0;

/**
 * A debug line; kind 3 says that a purchase has no add-ons.
 */
public class NoAddOnsMessage implements Function0<Object> {
    private final Q1.G_2 intent;
    private final int kind;

    public NoAddOnsMessage(Q1.G_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "The purchase has no add-ons; only the base product is bought.";
    }
}
