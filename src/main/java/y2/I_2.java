/*
 * The private constructor leaves INSTANCE as the only object, so identity comparison works.
 */
package y2;

/**
 * The single object of an unknown destination.
 */
public final class I_2 {
    public static final I_2 INSTANCE = new I_2();

    private I_2() {
    }
}
