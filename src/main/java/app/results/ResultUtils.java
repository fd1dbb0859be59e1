package app.results;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends results.ResultUtils {
    protected ResultUtils() {
    }
}
