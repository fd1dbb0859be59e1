/** Stands for Kotlin's StringsKt under its own name (extends ah.q_2). */
package ah;

public class StringsKt extends q_2 {
    protected StringsKt() {
    }

    public static boolean isBlank(String s) {
        return J0(s);
    }

    public static kotlin.sequences.Sequence<String> lineSequence(String s) {
        return O0(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return x_2.m0(s, prefix, ignoreCase);
    }

    public static String take(int n, String s) {
        return j1(n, s);
    }

    public static String trim(String s) {
        return l1(s);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return x_2.b0(s, suffix, ignoreCase);
    }

    /** equals(s, other, ignoreCase). */
    public static boolean equalsText(String s, String other, boolean ignoreCase) {
        return x_2.d0(s, other, ignoreCase);
    }

    public static String trimEnd(String s) {
        return kotlin.text.StringsKt.trimEnd((CharSequence) s).toString();
    }
}
