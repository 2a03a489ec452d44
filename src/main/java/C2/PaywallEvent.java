/*
 * serializer() and fromString share the one static SERIALIZER, which is built once when the class
 * loads, so decoding and the returned serializer always use the same instance. The fields are
 * public and mutable.
 */
package C2;

/**
 * A paywall event, kept in the paywall event store as one JSON line.
 */
public final class PaywallEvent {
    static final V1.ModelSerializer SERIALIZER = new V1.ModelSerializer(PaywallEvent.class);

    public String id;
    public String type;
    public String paywallIdentifier;
    public long timestamp;

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }

        public static PaywallEvent fromString(String json) {
            return (PaywallEvent) V1.e0_2.l.b(SERIALIZER, json);
        }
    }
}
