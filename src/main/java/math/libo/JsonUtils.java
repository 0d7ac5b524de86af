/*
 * Every helper tolerates a missing object or key: optString and optInt return the default when
 * json is null or lacks the key. isJson reports whether the text parses as a JSON object, so an
 * array such as [1] gives false.
 */
package math.libo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers: reads that fall back to a default instead of throwing.
 */
public class JsonUtils {

    public static boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static String optString(JSONObject json, String key, String defValue) {
        return json != null && json.has(key) ? json.optString(key, defValue) : defValue;
    }

    public static int optInt(JSONObject json, String key, int defValue) {
        return json != null && json.has(key) ? json.optInt(key, defValue) : defValue;
    }
}
