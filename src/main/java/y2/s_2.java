/*
 * INSTANCE is the sole object; the private constructor allows no other.
 */
package y2;

/**
 * The single object of the restore-purchases button action.
 */
public final class s_2 {
    public static final s_2 INSTANCE = new s_2();

    private s_2() {
    }
}
