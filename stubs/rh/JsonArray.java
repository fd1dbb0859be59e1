/** Stands for kotlinx.serialization's JsonArray under its own name (extends rh.e_2; content = a). */
package rh;

public class JsonArray extends e_2 {
    public final java.util.List<JsonElement> content;

    public JsonArray(java.util.List<JsonElement> content) {
        super(content);
        this.content = a;
    }
}
