/*
 * Reads and lists entries of one SharedPreferences file. k collects every key that starts with a
 * given prefix from a snapshot of all entries. q reads one key as a JSON object. The two mapping
 * keys are built from the constructor's prefix on first use and then reused.
 */
package cache;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's cache in SharedPreferences. Its keys start with the given prefix.
 */
public class DeviceCache {
    public final SharedPreferences preferences;
    public final Lazy mappingsKey;
    public final Lazy mappingsTimestampKey;

    public DeviceCache(SharedPreferences preferences, String prefix) {
        this.preferences = preferences;
        // For example, prefix "p" gives "p.product_entitlement_mapping". The lambda captures the
        // prefix, so the key never changes afterwards.
        this.mappingsKey = LazyKt.lazy(() -> prefix + ".product_entitlement_mapping");
        this.mappingsTimestampKey = LazyKt.lazy(() -> prefix + ".product_entitlement_mapping_last_updated");
    }

    public List<String> k(String prefix) {
        List<String> keys = new ArrayList<>();
        // getAll returns every stored entry, so this scans the whole file on each call.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public JSONObject q(String key) {
        String json = preferences.getString(key, null);
        // A missing key and a stored string that is not valid JSON both give null, so callers
        // cannot tell them apart.
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
