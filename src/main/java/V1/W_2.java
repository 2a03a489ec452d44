package V1;

/**
 * An a0_2 event. Its ModelSerializer writes and reads the two inherited fields, id and timestamp.
 */
public final class W_2 extends a0_2 {
    static final ModelSerializer SERIALIZER = new ModelSerializer(W_2.class);

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
