package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The context settings panel composable (through ChatUiSupport).
 */
public final class ContextSettingsPanelKt {
    private ContextSettingsPanelKt() {
    }

    /** Composable; callers pass (boolean,a_2,k_2,k_2,Composer,int). */
    public static void ContextSettingsPanel(boolean visible, Object onDismiss, Object onValueChange, Object onOptionSelect, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
