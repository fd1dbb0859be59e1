package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * The app's buttons and chips under the names ComposeLambda2 calls them by; McaControlsKt does the
 * work. McaLabelButton is the labelled icon button (McaControlsKt's icon-button McaButton).
 */
public abstract class ContentRendererKt {
    public static void McaButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer,
            int changed, int changed1, int defaults) {
        McaControlsKt.McaButton(onClick, modifier, variant, style, enabled, loading, contentColor, containerColor, colors, border,
                shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed,
                changed1, defaults);
    }

    public static void McaLabelButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected,
            float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor,
            long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics,
            Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        McaControlsKt.McaButton(contentDescription, onClick, modifier, enabled, selected, size, iconSize, contentColor,
                selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale,
                haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    public static void McaChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        McaControlsKt.McaChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics,
                composer, changed, defaults);
    }
}
