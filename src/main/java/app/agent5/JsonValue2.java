package app.agent5;

/**
 * A JSON value of the transcript's own tree: JsonObject, JsonArray, JsonString, JsonNumber,
 * JsonBoolean or JsonNull.
 */
public interface JsonValue2 extends JsonValue {
}
