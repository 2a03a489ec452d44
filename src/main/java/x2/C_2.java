/*
 * Shared instance a; e() returns a lambda yielding the fixed name "x2.C_2".
 */
package x2;

/**
 * The serializer of a paywall model, named after its class.
 */
public final class C_2 implements S3.a_2 {
    public static final C_2 a = new C_2();

    @Override
    public U3.e e() {
        return () -> "x2.C_2";
    }
}
