/*
 * Builds the name from the content serializer's name on each query, so with C_2's serializer the
 * name is "z2.f0_2<x2.C_2>".
 */
package z2;

/**
 * A model generic in its content; its serializer is made from the content's serializer.
 */
public final class f0_2 {
    public static final class Companion {
        public static S3.a_2 serializer(S3.a_2 typeArgSerializer) {
            return () -> () -> "z2.f0_2<" + typeArgSerializer.e().b() + ">";
        }
    }
}
