/** Stands for Kotlin's StringsKt under a long name (extends ah.x_2; parseInteger / parseIntOrNull = toIntOrNull, contains, replace). */
package ah;

public class IntegerParser extends x_2 {
    protected IntegerParser() {
    }

    public static Integer parseInteger(String s) {
        return p0(s);
    }

    public static Integer parseIntOrNull(String s) {
        return p0(s);
    }

    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return q_2.s0(cs, other, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return b0(s, suffix, ignoreCase);
    }

    public static String replace(String s, char oldChar, char newChar) {
        return i0(s, oldChar, newChar);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return h0(s, oldValue, newValue, ignoreCase);
    }
}
