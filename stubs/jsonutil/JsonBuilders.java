/** Stands for the small org.json builder helper (a JSONObject holding one string) under the name jsonutil.JsonBuilders (hands on to org.json.JSONObject). */
package jsonutil;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** A new JSONObject with key set to value; further puts chain on it. */
    public static JSONObject objectWith(String key, String value) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }
}
