package app.settings2;

public final class UpdateFlags {
    public final boolean canRetry;
    public final boolean isChecking;
    public final boolean isDownloading;
    public final boolean isInstalled;
    public final boolean isReady;
    public final boolean isAlert;
    public final String detail;

    /**
     * Parameter order differs from field order, and five booleans sit side by side, so a swapped
     * argument still compiles.
     */
    public UpdateFlags(boolean isChecking, boolean isDownloading, boolean isReady, boolean isInstalled, boolean canRetry, String detail, boolean isAlert) {
        this.isChecking = isChecking;
        this.isDownloading = isDownloading;
        this.isReady = isReady;
        this.isInstalled = isInstalled;
        this.canRetry = canRetry;
        this.detail = detail;
        this.isAlert = isAlert;
    }
}
