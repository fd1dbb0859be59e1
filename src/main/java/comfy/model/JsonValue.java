package comfy.model;

/**
 * A node of the JSON a ComfyUI graph is read from: an object, array, string, number, boolean or
 * JsonNull.
 */
public abstract class JsonValue {
    protected JsonValue() {
    }
}
