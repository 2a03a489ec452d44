/*
 * Reads a string out of a parameter map, and converts the com.amazon.device.iap product type into
 * E1.ProductType.
 */
package i0;

import com.amazon.device.iap.model.ProductType;
import java.util.Map;
import org.json.JSONObject;

public class S_2 {
    /**
     * The value under key as a String, or null when it is absent or a JSON null.
     */
    public static String L(String key, Map<String, Object> parameters) {
        // A missing key, JSONObject.NULL and X3.u_2.INSTANCE all yield null; an X3.B_2 yields its
        // b(); anything else yields its toString, so 42 under the key gives "42".
        Object value = parameters.get(key);
        if (value == null || value == JSONObject.NULL || value == X3.u_2.INSTANCE) {
            return null;
        }
        if (value instanceof X3.B_2) {
            return ((X3.B_2) value).b();
        }
        return value.toString();
    }

    public static E1.ProductType c0(ProductType type) {
        // SUBSCRIPTION maps to SUBS, and both CONSUMABLE and ENTITLED map to INAPP; a null type
        // throws NullPointerException from the switch.
        return switch (type) {
            case SUBSCRIPTION -> E1.ProductType.SUBS;
            case CONSUMABLE, ENTITLED -> E1.ProductType.INAPP;
        };
    }
}
