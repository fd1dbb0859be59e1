package updateui;

/**
 * BundleReport's shared pieces under the name it reads them by. formatBytes is the settings' byte size text
 * (app.settings2.SettingsWidgets.formatBytes). The composable singletons BundleReport also reads here (dialogTitle,
 * dialogText, defaultContent) are empty slots: the first commit holds no trace of what they draw.
 */
public final class ArraySchema {
    private ArraySchema() {
    }

    /** ConfirmableActionRow's confirm dialog title and text (texts not in the first commit: empty slots until known). */
    public static final app.composables.ComposableHolder dialogTitle = app.chat3.EmptySlot.holder(0x55500001);
    public static final app.composables.ComposableHolder dialogText = app.chat3.EmptySlot.holder(0x55500002);

    /** The muted placeholder card's content (BundleReport; not in the first commit: an empty slot until known). */
    public static final app.composables.ComposableHolder defaultContent = app.chat3.EmptySlot.holder(0x55500003);

    public static String formatBytes(long bytes) {
        return app.settings2.SettingsWidgets.formatBytes(bytes);
    }
}
