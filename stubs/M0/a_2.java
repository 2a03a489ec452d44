// Stand-in for AndroidX arch-core's TaskExecutor base; the same name also carries a kotlinx.serialization kind and two small helpers.
package M0;

import java.util.Map;
import org.json.JSONObject;

public class a_2 {
    public a_2(int id) {
    }

    public static Object N(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static JSONObject o0(Map map) {
        return new JSONObject(map);
    }
}
