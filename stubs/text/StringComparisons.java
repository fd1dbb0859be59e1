/** Stands for Kotlin's StringsKt comparisons with ignoreCase under the name text.StringComparisons (extends text.IntegerParser; hands on to kotlin.text.StringsKt). */
package text;

public class StringComparisons extends IntegerParser {
    protected StringComparisons() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
