/** Stands for kotlinx.serialization's JsonObject under its own name (extends rh.w_2; content = a). */
package rh;

public class JsonObject extends w_2 {
    @SuppressWarnings("rawtypes")
    public final java.util.Map content;

    public JsonObject(java.util.Map<String, JsonElement> content) {
        super(content);
        this.content = a;
    }
}
