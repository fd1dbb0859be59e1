/** Stands for Kotlin's StringsKt (startsWith, toIntOrNull, toLongOrNull) under the name text.StringParsing (extends text.StringComparisons; hands on to kotlin.text.StringsKt). */
package text;

public class StringParsing extends StringComparisons {
    protected StringParsing() {
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
