// Stand-in for kotlinx.serialization's serializers of Kotlin's primitive types (CharSerializer,
// LongSerializer and the like), one instance a type with its descriptor.
package W3;

public class PrimitiveSerializer implements S3.a_2 {
    private final U3.e descriptor;

    public PrimitiveSerializer(U3.e descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public U3.e e() {
        return descriptor;
    }
}
