/** Stands for Kotlin's StringsKt.substringAfterLast under the app's name app.text.Substrings (hands on to kotlin.text.StringsKt). */
package app.text;

import kotlin.text.StringsKt;

public final class Substrings {
    private Substrings() {
    }

    /** substringAfterLast(s, delimiter, missingDelimiterValue). */
    public static String afterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }
}
