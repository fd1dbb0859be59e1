package progress;

/**
 * Time left of a download from its byte counts and current speed (ModelDownloadProgressCollector
 * puts it in the install state's remainingSeconds). Null while the total or the speed is unknown.
 */
public final class RemainingTimeEstimator {
    private RemainingTimeEstimator() {
    }

    /** Seconds left, rounded up: 1000 bytes to go at 300 bytes/s gives 4. */
    public static Long estimate(long totalBytes, long downloadedBytes, long bytesPerSecond) {
        if (totalBytes <= 0 || bytesPerSecond <= 0) {
            return null;
        }
        long left = Math.max(0L, totalBytes - downloadedBytes);
        return (left + bytesPerSecond - 1) / bytesPerSecond;
    }
}
