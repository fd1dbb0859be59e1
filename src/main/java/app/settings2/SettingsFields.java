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

    /**
     * The web search form's settings from its twenty states (the save click's order, as
     * ArraySchema.buildSettingsDraft reads them): the draft the save callback is handed.
     */
    public static SettingsSnapshot collectSettings(androidx.compose.runtime.e1_2 s1, androidx.compose.runtime.e1_2 s2,
            androidx.compose.runtime.e1_2 s3, androidx.compose.runtime.e1_2 s4, androidx.compose.runtime.e1_2 s5,
            androidx.compose.runtime.e1_2 s6, androidx.compose.runtime.e1_2 s7, androidx.compose.runtime.e1_2 s8,
            androidx.compose.runtime.e1_2 s9, androidx.compose.runtime.e1_2 s10, androidx.compose.runtime.e1_2 s11,
            androidx.compose.runtime.e1_2 s12, androidx.compose.runtime.e1_2 s13, androidx.compose.runtime.e1_2 s14,
            androidx.compose.runtime.e1_2 s15, androidx.compose.runtime.e1_2 s16, androidx.compose.runtime.e1_2 s17,
            androidx.compose.runtime.e1_2 s18, androidx.compose.runtime.e1_2 s19, androidx.compose.runtime.e1_2 s20) {
        return ArraySchema.buildSettingsDraft(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17,
                s18, s19, s20);
    }

    /** A captioned single-line text field. */
    private static void field(String caption, String value, Object onValueChange, m_2 composer) {
        TextPolicy.emit(composer, caption, null, 16L, 0L, null, 1, Integer.MAX_VALUE, null);
        InputField.textField(value == null ? "" : value, onValueChange, null, true, false, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }
}
