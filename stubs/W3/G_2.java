// Stand-in for kotlinx.serialization's LinkedHashMapSerializer over its key and value serializers.
package W3;

public class G_2 implements S3.a_2 {
    public final S3.a_2 a;
    public final S3.a_2 b;

    public G_2(S3.a_2 key, S3.a_2 value) {
        this.a = key;
        this.b = value;
    }

    @Override
    public U3.e e() {
        return () -> "kotlin.collections.LinkedHashMap";
    }
}
