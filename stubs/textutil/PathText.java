/** Stands for Kotlin's StringsKt.substringAfterLast under the name textutil.PathText (hands on to kotlin.text). */
package textutil;

public class PathText {
    protected PathText() {
    }

    /** receiver.substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(char delimiter, String receiver, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(receiver, delimiter, missingDelimiterValue);
    }
}
