/*
 * Shared instance a; e() returns a lambda yielding the fixed name "x2.o_2".
 */
package x2;

/**
 * The serializer of a paywall model, named after its class.
 */
public final class o_2 implements S3.a_2 {
    public static final o_2 a = new o_2();

    @Override
    public U3.e e() {
        return () -> "x2.o_2";
    }
}
