// Stand-in for kotlinx.serialization's ArrayListSerializer over its element serializer.
package W3;

public class c implements S3.a_2 {
    public final S3.a_2 a;

    public c(S3.a_2 elementSerializer) {
        this.a = elementSerializer;
    }

    @Override
    public U3.e e() {
        return () -> "kotlin.collections.ArrayList";
    }
}
