/*
 * Lists subscription replacement modes, each carrying a string a; e and f are static aliases fixed
 * to two of the constants.
 */
package w2;

/**
 * How a subscription replaces another. e is the default, f defers the change to the next renewal.
 */
public enum G_2 {
    WITHOUT_PRORATION("WITHOUT_PRORATION"),
    WITH_TIME_PRORATION("WITH_TIME_PRORATION"),
    CHARGE_FULL_PRICE("CHARGE_FULL_PRICE"),
    CHARGE_PRORATED_PRICE("CHARGE_PRORATED_PRICE"),
    DEFERRED("DEFERRED");

    public static final G_2 e = WITHOUT_PRORATION;
    public static final G_2 f = DEFERRED;

    /**
     * Always equal to name(), since each constant passes its own name to the constructor.
     */
    public final String a;

    G_2(String name) {
        this.a = name;
    }
}
