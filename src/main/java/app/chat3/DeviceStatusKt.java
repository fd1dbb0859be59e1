package app.chat3;

/**
 * Helpers of the device status panel.
 */
public final class DeviceStatusKt {
    private DeviceStatusKt() {
    }

    /** A size as B, KB, MB or GB (DownloadComposables.formatBytes). */
    public static String formatBytes(long bytes) {
        return app.ui2.DownloadComposables.formatBytes(bytes);
    }
}
