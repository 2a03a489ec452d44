/*
 * The private constructor leaves INSTANCE as its only object.
 */
package y2;

/**
 * The single object of an unknown button action.
 */
public final class t_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
    }
}
