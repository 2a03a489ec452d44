/*
 * Shared instance a; e() returns a lambda yielding the fixed name "y2.S0_2".
 */
package y2;

/**
 * The serializer of a paywall model, named after its class.
 */
public final class S0_2 implements S3.a_2 {
    public static final S0_2 a = new S0_2();

    @Override
    public U3.e e() {
        return () -> "y2.S0_2";
    }
}
