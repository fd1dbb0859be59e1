package app.settings2;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/** The update card's rows (UpdateCard): label and value rows, byte sizes and the release page link's label. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static final ComposableHolder linkButtonContent = DownloadComposables.label(0x53570001, "打开 GitHub Release");

    public static void infoRow(String label, String value, Object composer, int changed) {
        DownloadComposables.keyValue(composer, label, value);
    }

    public static String formatBytes(long bytes) {
        return DownloadComposables.formatBytes(bytes);
    }
}
