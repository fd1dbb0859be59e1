/** Stands for kotlinx.serialization's JsonElementKt under the name json.JsonNumbers (extends rh.JsonNumbers; INITIALIZED is the file class's init marker, toIntOrNull = intOrNull). */
package json;

public class JsonNumbers extends rh.JsonNumbers {
    public static final int INITIALIZED = 0;

    protected JsonNumbers() {
    }

    /** intOrNull. */
    public static Integer toIntOrNull(rh.JsonPrimitive primitive) {
        return b(primitive);
    }
}
