package core;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** Logs a failure that the caller deliberately carries on from. */
    public static void logFailure(Throwable failure) {
        a.ResultUtils.logError(failure);
    }

    /** Whether an id may name a file or directory of its own (validation.ResultUtils.isWellFormedId). */
    public static boolean isWellFormed(String id) {
        return validation.ResultUtils.isWellFormedId(id);
    }
}
