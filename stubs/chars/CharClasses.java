/** Stands for Kotlin's CharsKt.isWhitespace under the name chars.CharClasses (hands on to kotlin.text.CharsKt). */
package chars;

public final class CharClasses {
    private CharClasses() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
