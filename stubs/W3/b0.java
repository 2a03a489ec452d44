// Stand-in for kotlinx.serialization's StringSerializer (a = the instance, b = its descriptor).
package W3;

public class b0 implements S3.a_2 {
    public static final b0 a = new b0();
    public static V_2 b = new V_2("kotlin.String", U3.d_2.STRING);

    @Override
    public U3.e e() {
        return b;
    }
}
