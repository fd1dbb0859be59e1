/** Stands for Kotlin's StringsKt under another name (extends ah.IntegerParser). */
package text;

public class IntegerParser extends ah.IntegerParser {
    protected IntegerParser() {
    }

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }

    /** replace(oldChar, newChar): every occurrence, case-sensitive. */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String replaceChars(String s, char oldChar, char newChar) {
        return replaceChar(s, oldChar, newChar);
    }

    public static String normalizeSeparators(String s, char oldChar, char newChar) {
        return replaceChar(s, oldChar, newChar);
    }

    /** equals(other, ignoreCase); two nulls are equal. */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWithIgnoreCase(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
