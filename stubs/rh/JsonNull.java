/** Stands for kotlinx.serialization's JsonNull under its own name (INSTANCE, a primitive whose content is "null"; the one instance is an rh.s_2). */
package rh;

public class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new s_2();

    JsonNull() {
        super("null", false);
    }
}
