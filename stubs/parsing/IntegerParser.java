/** Stands for Kotlin's StringsKt number parsing under the name parsing.IntegerParser (extends text.IntegerParser; hands on to kotlin.text.StringsKt). */
package parsing;

public class IntegerParser extends text.IntegerParser {
    protected IntegerParser() {
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
