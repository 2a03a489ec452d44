/*
 * Lists countdown units. The serializer is made lazily in PUBLICATION mode, so racing threads may
 * each run the factory, yet all of them get the first value stored.
 */
package y2;

import app.serialization.SerializerFactory;

/**
 * The unit a countdown counts from. Its serializer is made once, by SerializerFactory kind 27.
 */
public enum m0_2 {
    DAYS,
    HOURS,
    MINUTES;

    private static final kotlin.Lazy serializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27));

    public static final class Companion {
        public static S3.a_2 serializer() {
            return (S3.a_2) serializer.getValue();
        }
    }
}
