package app.settings;

/**
 * The settings panel app.agent.ui2.ComposeLambda kind 14 restarts (state, quick reference / labels / dictionaries /
 * assistant callbacks, modifier). Nothing else builds it and the first commit holds no body: it shows nothing.
 */
public final class SettingsKt {
    private SettingsKt() {
    }

    public static void SettingsPanel(SettingsState state, de.k_2 quickReference, de.k_2 labels, de.k_2 dictionaries,
            de.k_2 assistant, k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, modifier);
    }
}
