package app.result;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** The text itself, or null when it is null or blank. */
    public static String nonBlankOrNull(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text) ? null : text;
    }
}
