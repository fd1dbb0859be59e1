/** Stands for Kotlin's StringsKt.isBlank under the name strings.Functions (hands on to kotlin.text). */
package strings;

public class Functions {
    protected Functions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
