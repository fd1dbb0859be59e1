/** Stands for Kotlin's StringsKt under another of the app's names (hands on through text.StringUtils to kotlin.text.StringsKt). */
package textutil;

public class StringUtils extends text.StringUtils {
    protected StringUtils() {
    }

    /** Trims a header value before it is stored, as OkHttp's Headers.Builder does. */
    public static CharSequence quoteValue(String value) {
        return kotlin.text.StringsKt.trim((CharSequence) value);
    }
}
