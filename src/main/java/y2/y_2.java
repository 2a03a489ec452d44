/*
 * The private constructor keeps INSTANCE as the single object.
 */
package y2;

/**
 * The single object of the customer-center destination.
 */
public final class y_2 {
    public static final y_2 INSTANCE = new y_2();

    private y_2() {
    }
}
