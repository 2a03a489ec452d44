package V1;

/**
 * Another F_2 model. Its ModelSerializer writes and reads only id, since the class declares no
 * fields of its own.
 */
public final class p_2 extends F_2 {
    static final ModelSerializer SERIALIZER = new ModelSerializer(p_2.class);

    public static final class Companion {
        public static S3.a_2 serializer() {
            return SERIALIZER;
        }
    }
}
