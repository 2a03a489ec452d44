package V1;

/**
 * An a0_2 event whose serializer covers the inherited id and timestamp.
 */
public final class P_2 extends a0_2 {
    static final ModelSerializer SERIALIZER = new ModelSerializer(P_2.class);

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
