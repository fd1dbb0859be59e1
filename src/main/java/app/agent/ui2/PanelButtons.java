package app.agent.ui2;

/**
 * The button pair PanelContent kind 1 restarts (enabled, two actions). Nothing builds it and the first commit holds
 * no body nor labels for it, so it takes its group and shows nothing, as the project's other bodyless composables do.
 */
public final class PanelButtons {
    private PanelButtons() {
    }

    public static void ButtonPair(boolean enabled, app.callbacks.ValueSupplier first, app.callbacks.ValueSupplier second,
            androidx.compose.runtime.Composer composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }
}
