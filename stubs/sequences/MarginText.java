/** Stands for Kotlin's trimMargin under the name sequences.MarginText (hands on to kotlin.text.StringsKt, margin prefix "|"). */
package sequences;

public final class MarginText {
    private MarginText() {
    }

    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
