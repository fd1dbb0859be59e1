package widgets;

import androidx.compose.runtime.m_2;

/**
 * The app's icon button under the name the search bar's clear action (androidx.compose.runtime.b3_2)
 * calls; the same call stands in ModelScreenLambda as McaControlsKt.McaIconButton, so it hands on.
 * The text and filled buttons ProgressCallback calls (button) are app.design.AppButtons', which it
 * extends.
 */
public final class Buttons extends app.design.AppButtons {
    private Buttons() {
    }

    public static void Button(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected,
            float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor,
            long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics,
            Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        app.feedback.ui.McaControlsKt.McaIconButton(contentDescription, onClick, modifier, enabled, selected, size, iconSize,
                contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor,
                onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }
}
