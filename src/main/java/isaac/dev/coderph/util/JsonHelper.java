/*
 * Gets or creates a nested JSONObject, so callers can write into a path without checking each
 * level.
 */
package isaac.dev.coderph.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /** The child object under key, created and put there when missing. */
    public static JSONObject childObject(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        // optJSONObject also gives null when the key holds a non-object value, so such a value is
        // overwritten by a new empty object.
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
