// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor.
package W3;

public class V_2 implements U3.e {
    public final String serialName;
    public final U3.d_2 kind;

    public V_2(String serialName, U3.d_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String b() {
        return serialName;
    }
}
