package app.agent3;

/**
 * A labelled switch (ComposeContentLambda2 kind 0 over a label, the checked flag and the change callback): the label
 * beside a switch, as settings.SettingsControls.switchField draws one.
 */
public final class ToggleRows {
    private ToggleRows() {
    }

    public static void LabeledToggle(String label, boolean checked, de.k_2 onChange, androidx.compose.runtime.m_2 composer, int changed) {
        settings.SettingsControls.switchField(label, checked, de.Adapt.unary(onChange), composer, changed);
    }
}
