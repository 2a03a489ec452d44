/*
 * Names checksum algorithms. The serializer is made lazily in PUBLICATION mode, so racing threads
 * may each run the factory, but all of them receive the first value stored.
 */
package w2;

import app.serialization.SerializerFactory;

/**
 * A checksum algorithm. Its serializer is made once, by SerializerFactory kind 2.
 */
public enum d_2 {
    SHA256,
    SHA384,
    SHA512,
    MD5;

    private static final kotlin.Lazy serializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(2));

    public static final class Companion {
        public static S3.a_2 serializer() {
            return (S3.a_2) serializer.getValue();
        }
    }
}
