package results;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** Logs a failure that the caller deliberately carries on from. */
    public static void logFailure(Throwable failure) {
        android.util.Log.w("Mca", "ignored failure", failure);
    }
}
