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
}
