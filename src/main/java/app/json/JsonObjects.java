package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON-schema piece MemoryToolDescriptors builds its properties from (an R8 outline): an
 * object with one string entry and one int entry, left open for further put calls.
 */
public final class JsonObjects {
    private JsonObjects() {
    }

    /** {key1: value1, key2: intValue}, e.g. {"type": "string", "minLength": 1}. */
    public static JSONObject objectOf(int intValue, String key1, String value1, String key2) throws JSONException {
        return new JSONObject().put(key1, value1).put(key2, intValue);
    }
}
