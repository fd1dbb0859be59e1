package jsonkit;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class TextBuilders extends util.HashUtils {
    protected TextBuilders() {
    }

    /** first + second. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** A new org.json object with key set to value; further puts chain on it. */
    public static org.json.JSONObject jsonObjectWith(String key, Object value) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject();
        object.put(key, value);
        return object;
    }
}
