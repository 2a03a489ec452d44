package V1;

/**
 * A model under F_2. Its serializer, built at class load, covers the single inherited field id.
 */
public final class f_2 extends F_2 {
    static final ModelSerializer SERIALIZER = new ModelSerializer(f_2.class);

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
