// Stand-in for kotlinx.serialization's BooleanSerializer (b = its descriptor).
package W3;

public class f_2 {
    public static U3.e b = new V_2("kotlin.Boolean", U3.d_2.BOOLEAN);
}
