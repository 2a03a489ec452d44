/*
 * INSTANCE is the only object; the private constructor blocks any other.
 */
package y2;

/**
 * The single object of the fallback header.
 */
public final class w0_2 {
    public static final w0_2 INSTANCE = new w0_2();

    private w0_2() {
    }
}
