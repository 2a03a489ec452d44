// Stand-in for kotlinx.serialization's IntSerializer (b = its descriptor).
package W3;

public class E_2 {
    public static U3.e b = new V_2("kotlin.Int", U3.d_2.INT);
}
