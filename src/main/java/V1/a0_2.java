package V1;

/**
 * An event kept in an event store. Its subclasses are registered for the codec by ValueMapper
 * kind 19.
 */
public abstract class a0_2 {
    static final ModelSerializer SERIALIZER = new ModelSerializer(a0_2.class);

    public String id;
    public long timestamp;

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
