/** Stands for Kotlin's StringsKt (substringAfter / substringBefore) under the name text.TextCuts (extends StringOps). */
package text;

public class TextCuts extends StringOps {
    protected TextCuts() {
    }

    /** substringAfter(s, delimiter): the text after the first delimiter, or s when there is none. */
    public static String after(String delimiter, String s) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }

    /** substringBefore(s, delimiter, missing). */
    public static String before(char delimiter, String s, String missing) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, missing);
    }
}
