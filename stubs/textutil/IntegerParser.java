/** Stands for Kotlin's StringsKt number parsing under the name textutil.IntegerParser (extends text.IntegerParser). */
package textutil;

public class IntegerParser extends text.IntegerParser {
    protected IntegerParser() {
    }

    /** toIntOrNull(s). */
    public static Integer parseOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
