package J1;

/**
 * A debug line; kind 3 says that a purchase has no add-ons.
 */
public class h_2 implements x3.a_2 {
    private final Q1.G_2 intent;
    private final int kind;

    public h_2(Q1.G_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return "The purchase has no add-ons; only the base product is bought.";
    }
}
