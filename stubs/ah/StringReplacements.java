/** Stands for Kotlin's StringsKt replace functions under a long name (extends ah.x_2). */
package ah;

public class StringReplacements extends x_2 {
    protected StringReplacements() {
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return i0(s, oldChar, newChar);
    }

    public static String replaceString(String s, String oldValue, String newValue, boolean ignoreCase) {
        return h0(s, oldValue, newValue, ignoreCase);
    }
}
