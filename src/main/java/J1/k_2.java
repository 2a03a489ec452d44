/*
 * Reads every user's subscriber attributes from the device cache in one lookup. The key is built
 * lazily on the first access to b, as "purchases.<apiKey>.subscriberAttributes", and g converts
 * the stored JSON into nested maps keyed by user id.
 */
package J1;

import cache.DeviceCache;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.json.JSONObject;

/**
 * The subscriber attributes kept in the device cache. All users' attributes are stored together,
 * as one JSON object under the key prefix; older per-user entries live under "<prefix>.<user id>".
 */
public class k_2 {
    public final DeviceCache a;
    public final Lazy b;

    public k_2(DeviceCache deviceCache, String apiKey) {
        this.a = deviceCache;
        this.b = LazyKt.lazy(() -> "purchases." + apiKey + ".subscriberAttributes");
    }

    public Map<String, Map<String, Object>> g() {
        Map<String, Map<String, Object>> attributes = new LinkedHashMap<>();
        JSONObject stored = a.q((String) b.getValue());
        // A missing entry gives an empty map, never null.
        if (stored == null) {
            return attributes;
        }
        Iterator<String> users = stored.keys();
        while (users.hasNext()) {
            String user = users.next();
            JSONObject userAttributes = stored.optJSONObject(user);
            // Only object values count as users. For example, {"u1": {"k": {"value": "x"}}, "u2":
            // 5} yields just u1, since u2 is skipped.
            if (userAttributes != null) {
                attributes.put(user, toMap(userAttributes));
            }
        }
        return attributes;
    }

    // Nested objects become maps and JSON nulls become null, so the values can be written back.
    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // The conversion recurses into nested objects; arrays and other values are kept as
            // returned by opt.
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value == JSONObject.NULL) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }
}
