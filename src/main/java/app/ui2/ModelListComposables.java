package app.ui2;

/**
 * The model list's entry rows that app.agent3.ComposeContentLambda2 restarts (kinds 17 and 20: entry, enabled, click).
 * Nothing else builds them and the first commit holds no body; the entries carry nothing to show, so the rows show
 * nothing.
 */
public final class ModelListComposables {
    private ModelListComposables() {
    }

    public static void ModelEntryRow(app.models.ModelEntry entry, boolean enabled, de.a_2 onClick, Object composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }

    public static void ProviderEntryRow(app.models.ProviderEntry entry, boolean enabled, de.a_2 onClick, Object composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }
}
