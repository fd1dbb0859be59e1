package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's outlined start of a versioned JSON record. Worked out from
 * com.ralbetro.mca.AssistantConversationSnapshot.toJson, which begins with
 * newObject(1, "schema", "mca.assistant.conversation_snapshot", "version") and chains puts on it:
 * an object with the schema name and its version.
 */
public final class JsonOutlines {
    private JsonOutlines() {
    }

    public static JSONObject newObject(int version, String schemaKey, String schema, String versionKey) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(schemaKey, schema);
        object.put(versionKey, version);
        return object;
    }
}
