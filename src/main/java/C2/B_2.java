package C2;

/**
 * A paywall event, kept in the paywall event store as one JSON line.
 */
public final class B_2 {
    static final V1.ModelSerializer SERIALIZER = new V1.ModelSerializer(B_2.class);

    public String id;
    public String type;
    public String paywallIdentifier;
    public long timestamp;

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }

        public static B_2 fromString(String json) {
            return (B_2) V1.e0_2.l.b(SERIALIZER, json);
        }
    }
}
