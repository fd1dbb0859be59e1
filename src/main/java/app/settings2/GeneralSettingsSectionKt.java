package app.settings2;

/**
 * The settings screen's general section (worked out from ApiTestStepContent, which shows it for the
 * first ConfigTarget): it shows the text it is given, through app.chat3.ChatUiSupport, as the
 * other section facades do.
 */
public final class GeneralSettingsSectionKt {
    private GeneralSettingsSectionKt() {
    }

    /** Composable; callers pass (SettingsUiState,Modifier,String,boolean,boolean,boolean,Float,a_2 x8,k_2,Composer,int). */
    public static void GeneralSettingsSection(SettingsUiState state, Object modifier, String text, boolean first,
            boolean second, boolean third, Float weight, Object action1, Object action2, Object action3, Object action4,
            Object action5, Object action6, Object action7, Object action8, Object onRetry,
            androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, modifier, text);
    }
}
