/** Stands for Kotlin's StringsKt (toIntOrNull, replace, equals with ignoreCase) under the chat package's name IntegerParser (extends text.StringUtils; hands on to kotlin.text.StringsKt). */
package app.chat3;

import kotlin.text.StringsKt;

public class IntegerParser extends text.StringUtils {
    protected IntegerParser() {
    }

    /** toIntOrNull(s). */
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toIntOrNull(s). */
    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toIntOrNull(s). */
    public static Integer parseOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** replace(s, oldValue, newValue, ignoreCase). */
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** equals(a, b, ignoreCase). */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
