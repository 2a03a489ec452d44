/*
 * Shared instance a; e() returns a lambda yielding the fixed name "z2.d1_2".
 */
package z2;

/**
 * The serializer of a paywall model, named after its class.
 */
public final class d1_2 implements S3.a_2 {
    public static final d1_2 a = new d1_2();

    @Override
    public U3.e e() {
        return () -> "z2.d1_2";
    }
}
