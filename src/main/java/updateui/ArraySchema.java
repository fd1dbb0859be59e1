package updateui;

/**
 * BundleReport's shared pieces under the name it reads them by. formatBytes is the settings' byte size text
 * (app.settings2.SettingsWidgets.formatBytes). The composable singletons BundleReport also reads here (dialogTitle,
 * dialogText, defaultContent) are not written: the first commit holds no trace of what they draw.
 */
public final class ArraySchema {
    private ArraySchema() {
    }

    public static String formatBytes(long bytes) {
        return app.settings2.SettingsWidgets.formatBytes(bytes);
    }
}
