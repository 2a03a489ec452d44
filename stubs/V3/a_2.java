// Stand-in for kotlinx.serialization's CompositeDecoder (d = its serializers module).
package V3;

public interface a_2 {
    E1.U1_2 d();
}
