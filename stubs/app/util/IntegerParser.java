/** Stands for Kotlin's StringsKt (toIntOrNull, toLongOrNull, equals ignoreCase) under the app.util name (extends text.IntegerParser). */
package app.util;

public class IntegerParser extends text.IntegerParser {
    protected IntegerParser() {
    }

    public static boolean matchesIgnoreCase(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static Integer parseIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static Long parseLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
