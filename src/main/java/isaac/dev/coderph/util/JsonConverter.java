/*
 * Converts a value of type T into a JSONObject, and may throw JSONException.
 */
package isaac.dev.coderph.util;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter<T> {
    JSONObject toJson(T arg) throws JSONException;
}
