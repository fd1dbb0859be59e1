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

    /**
     * The dot / value tint of a status level (DeviceStatusScreen: the header's overall level and each row's own).
     * com.ralbetro.mca.StatusLevel holds no levels in the first commit, so every level takes the theme's primary
     * colour; when the levels are known, map each to its tint here.
     */
    public static long levelColor(com.ralbetro.mca.StatusLevel level, androidx.compose.runtime.m_2 composer) {
        return ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a)).a;
    }
}
