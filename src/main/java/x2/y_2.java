/*
 * Shared instance a; e() returns a lambda yielding the fixed name "x2.y_2".
 */
package x2;

/**
 * The serializer of a paywall model, named after its class.
 */
public final class y_2 implements S3.a_2 {
    public static final y_2 a = new y_2();

    @Override
    public U3.e e() {
        return () -> "x2.y_2";
    }
}
