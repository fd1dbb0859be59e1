package components;

import androidx.compose.runtime.m_2;
import app.feedback.ui.McaControlsKt;

/**
 * The app's controls under the names DeviceStatusScreen calls them by: iconAction is McaControlsKt.iconAction (content
 * description, click, modifier, enabled, selected, sizes, colours, click label, press scale, haptics, interaction source,
 * icon content; the same arguments in the same order) and pressEffect is McaControlsKt.pressEffect.
 */
public final class AppControls {
    private AppControls() {
    }

    public static void iconAction(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size,
            float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor,
            long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content,
            m_2 composer, int changed, int changed1, int defaults) {
        McaControlsKt.iconAction(contentDescription, onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor,
                selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource,
                content, composer, changed, changed1, defaults);
    }

    public static androidx.compose.ui.Modifier pressEffect(Object modifier, Object interactionSource, boolean flag, m_2 composer, int changed,
            int defaults) {
        return McaControlsKt.pressEffect(modifier, interactionSource, flag, composer, changed, defaults);
    }
}
