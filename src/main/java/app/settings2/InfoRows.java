package app.settings2;

/**
 * A label / value row of an information card (UiSlotLambda's 版本信息 card: current and latest
 * version, last check, auto check, licence): drawn as the settings screens' key-value row
 * (ContentRenderer.keyValue).
 */
public final class InfoRows {
    private InfoRows() {
    }

    /** Composable; UiSlotLambda passes (label, value, composer, changed). */
    public static void row(String label, String value, androidx.compose.runtime.m_2 composer, int changed) {
        ContentRenderer.keyValue(composer, label, value);
    }
}
