package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's outlined starts of a JSON record. Worked out from com.ralbetro.mca.QnnImageSupport: the
 * verification stamp begins with newJsonInt(3, "schema", "mca.qnn.image.verification_stamp",
 * "version") (the schema name and its version), the runtime identity with
 * newJsonString("schema", "mca.qnn.runtime.identity.v1"); puts chain on the object given back.
 */
public final class JsonObjects {
    private JsonObjects() {
    }

    public static JSONObject newJsonInt(int value, String key, String text, String valueKey) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(key, text);
        object.put(valueKey, value);
        return object;
    }

    public static JSONObject newJsonString(String key, String value) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }
}
