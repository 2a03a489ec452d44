// Stand-in for kotlinx.serialization's table of built-in serializers by class.
package W3;

import java.util.HashMap;
import java.util.Map;

public class W_2 {
    public static Map a = new HashMap();

    static {
        a.put(String.class, b0.a);
        a.put(Integer.class, (S3.a_2) () -> E_2.b);
        a.put(Boolean.class, (S3.a_2) () -> f_2.b);
    }
}
