/*
 * Gives every event subclass id and timestamp, and one polymorphic serializer shared by all of
 * them.
 */
package V1;

/**
 * An event kept in an event store. Its serializer is polymorphic: the subclasses are found in the
 * codec's module, where ValueMapper kind 19 registers them.
 */
public abstract class a0_2 {
    /**
     * The empty class and serializer arrays list no subclass here, so finding a subclass rests
     * wholly on the codec's module.
     */
    static final S3.d_2 SERIALIZER = new S3.d_2("V1.a0_2", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(a0_2.class), new kotlin.reflect.KClass[0], new S3.a_2[0]);

    public String id;
    public long timestamp;

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
