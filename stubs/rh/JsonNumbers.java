/** Stands for kotlinx.serialization's JsonElementKt under a long name (extends rh.k_2; toBoolean / toInt / toLong). */
package rh;

public class JsonNumbers extends k_2 {
    public static final int kind = 0;

    protected JsonNumbers() {
    }

    public static Boolean toBoolean(JsonPrimitive primitive) {
        return a(primitive);
    }

    public static Integer toInt(JsonPrimitive primitive) {
        return b(primitive);
    }

    public static long toLong(JsonPrimitive primitive) {
        Long value = longOrNull(primitive.b());
        if (value == null) throw new sh.NumberRangeException("Failed to parse literal '" + primitive.b() + "' as a long value");
        return value;
    }
}
