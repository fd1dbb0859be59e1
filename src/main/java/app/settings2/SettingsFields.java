package app.settings2;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.runtime.m_2;
import app.animation.InputField;
import app.feedback.ui.ControlsKt;
import java.util.List;

/**
 * The settings screens' field groups. Worked out from FallbackSourcesSection, which shows one group
 * per backup search source: its switch (label "备用 1" ...) and, for an enabled source, the key,
 * address and model fields, each reporting edits through its setter.
 */
public final class SettingsFields {
    private SettingsFields() {
    }

    /**
     * A backup source: the labelled switch, then, while it is on, the API key, base URL and model
     * fields. sources (the section's whole backup source list, passed to every group) is not needed
     * to draw one group.
     */
    public static void BooleanSwitchField(String label, boolean enabled, String apiKey, String baseUrl, String model,
            List sources, Object onEnabledChange, Object onApiKeyChange, Object onBaseUrlChange, Object onModelChange,
            m_2 composer, int changed) {
        ControlsKt.LabeledSwitch(enabled, onEnabledChange, null, true, null, label, composer, 0, 0);
        if (!enabled) {
            return;
        }
        field("API Key", apiKey, onApiKeyChange, composer);
        field("Base URL", baseUrl, onBaseUrlChange, composer);
        field("模型", model, onModelChange, composer);
    }

    /** A captioned single-line text field. */
    private static void field(String caption, String value, Object onValueChange, m_2 composer) {
        TextPolicy.emit(composer, caption, null, 16L, 0L, null, 1, Integer.MAX_VALUE, null);
        InputField.textField(value == null ? "" : value, onValueChange, null, true, false, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }
}
