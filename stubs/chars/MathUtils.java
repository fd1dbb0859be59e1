/** Stands for Kotlin's CharsKt.isWhitespace under the name chars.MathUtils (hands on to kotlin.text.CharsKt). */
package chars;

public final class MathUtils {
    private MathUtils() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
