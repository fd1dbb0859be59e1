package a;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** Logs a failure that the caller deliberately carries on from. */
    public static void logError(Throwable failure) {
        android.util.Log.w("Mca", "ignored failure", failure);
    }

    /** Whether an id may name a file or directory of its own (validation.ResultUtils.isWellFormedId). */
    public static boolean isWellFormedId(String id) {
        return validation.ResultUtils.isWellFormedId(id);
    }

    /**
     * The id of a stored tool package's snapshot, derived from the package id and its content hash
     * (AgentToolPackageStoreCodec refuses a record whose id does not match): the package id, a dash
     * and the first 16 hex digits of the content SHA-256, e.g. "web-tools-0123456789abcdef".
     */
    public static String computeSnapshotId(String packageId, String contentSha256) {
        return packageId + "-" + contentSha256.substring(0, Math.min(16, contentSha256.length()));
    }
}
