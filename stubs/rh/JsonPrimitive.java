/** Stands for kotlinx.serialization's JsonPrimitive under its own name (extends rh.a0_2; getValue = content, isString). */
package rh;

public class JsonPrimitive extends a0_2 {
    public JsonPrimitive(String content, boolean isString) {
        super(content, isString);
    }

    public String getValue() {
        return b();
    }

    /** content (Kotlin's getContent). */
    public String getContent() {
        return b();
    }

    public boolean isString() {
        return c();
    }
}
