/** Stands for Kotlin's StringsKt (JVM part and number conversions: startsWith, endsWith, equals, replace, repeat, regionMatches, toIntOrNull...; hands on to kotlin.text.StringsKt). */
package ah;

import kotlin.text.StringsKt;

public class x_2 {
    protected x_2() {
    }

    /** endsWith(s, suffix, ignoreCase). */
    public static boolean b0(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** equals(s, other, ignoreCase). */
    public static boolean d0(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** regionMatches(s, thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean f0(int thisOffset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** repeat(s, n). */
    public static String g0(int n, String s) {
        return StringsKt.repeat(s, n);
    }

    /** replace(s, old, new, ignoreCase). */
    public static String h0(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** replace(s, oldChar, newChar). */
    public static String i0(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** startsWith(s, prefix, startIndex, ignoreCase). */
    public static boolean l0(int startIndex, String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    /** startsWith(s, prefix, ignoreCase). */
    public static boolean m0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return m0(s, prefix, ignoreCase);
    }

    /** toIntOrNull(s, radix). */
    public static Integer o0(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** toIntOrNull(s). */
    public static Integer p0(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toLongOrNull(s, radix). */
    public static Long q0(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }

    /** toLongOrNull(s). */
    public static Long r0(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
