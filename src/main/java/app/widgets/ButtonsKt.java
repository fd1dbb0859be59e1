package app.widgets;

import androidx.compose.runtime.m_2;
import app.feedback.ui.McaControlsKt;

/**
 * The app's variant button and its press highlight under the names ContextPanelLambda calls: the same
 * parameters and default masks as McaControlsKt.button and McaControlsKt.pressEffect, which they hand on to.
 */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /** The button of a variant (McaControlsKt.button: onClick, modifier, variant, style, ..., content). */
    public static void VariantButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed,
            int changed1, int defaults) {
        McaControlsKt.button(onClick, modifier, variant, style, enabled, loading, contentColor, containerColor, colors, border, shape,
                pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The press highlight of a clickable row (McaControlsKt.pressEffect). */
    public static androidx.compose.ui.Modifier interactiveHighlight(Object modifier, Object interactionSource, boolean enabled, m_2 composer,
            int changed, int defaults) {
        return McaControlsKt.pressEffect(modifier, interactionSource, enabled, composer, changed, defaults);
    }
}
