/*
 * Holds, for each product identifier, the entitlement identifiers it grants, and serializes them
 * all under one top-level key.
 */
package mappings;

import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which entitlements each product grants.
 */
public class ProductEntitlementMapping {
    public final Map<String, List<String>> entitlementsByProduct;

    public ProductEntitlementMapping(Map<String, List<String>> entitlementsByProduct) {
        this.entitlementsByProduct = entitlementsByProduct;
    }

    /**
     * Each product's list becomes a JSONArray: {pro=[premium]} gives
     * {"product_entitlement_mapping":{"pro":["premium"]}}, and an empty map gives an empty inner
     * object.
     */
    public JSONObject toJson() {
        JSONObject products = new JSONObject();
        try {
            for (Map.Entry<String, List<String>> entry : entitlementsByProduct.entrySet()) {
                products.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
            return new JSONObject().put("product_entitlement_mapping", products);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and toJson needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
