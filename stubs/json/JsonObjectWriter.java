/** Stands for a JSON object builder (kotlinx-serialization's buildJsonObject as CapabilityHandler writes its refusals: putBoolean / putString, build = the object's text) under the name json.JsonObjectWriter (hands on to org.json.JSONObject). */
package json;

public final class JsonObjectWriter {
    private final org.json.JSONObject object = new org.json.JSONObject();

    /** The initial capacity and flags of the original builder; the JSONObject needs neither. */
    public JsonObjectWriter(int capacity, byte flags) {
    }

    public JsonObjectWriter putBoolean(String key, boolean value) {
        try {
            object.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JsonObjectWriter putString(String key, String value) {
        try {
            object.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public String build() {
        return object.toString();
    }
}
