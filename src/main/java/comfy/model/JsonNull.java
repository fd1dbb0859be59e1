package comfy.model;

/**
 * The JSON null node; INSTANCE is the only one.
 */
public final class JsonNull extends JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String toString() {
        return "JsonNull";
    }
}
