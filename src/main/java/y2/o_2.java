/*
 * The private constructor makes INSTANCE the only object of this class.
 */
package y2;

/**
 * The single object of the navigate-back button action.
 */
public final class o_2 {
    public static final o_2 INSTANCE = new o_2();

    private o_2() {
    }
}
