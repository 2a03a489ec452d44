// Stand-in for kotlinx.serialization's Encoder (d = its serializers module).
package V3;

public interface d_2 {
    E1.U1_2 d();
}
