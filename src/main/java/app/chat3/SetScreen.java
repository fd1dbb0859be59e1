package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The image editor panel EditorScreenLambda re-runs (the current image, the styles, two texts and
 * their flags, the settings, the actions and callbacks, the selection, a step count, a content slot
 * and the modifier). Its body is not in the first commit: like the other chat composables
 * (ChatUiSupport) it shows its two texts and runs its content slot in place.
 */
public final class SetScreen {
    private SetScreen() {
    }

    /** Composable; EditorScreenLambda passes its 25 captures, then the composer and both flag words. */
    public static void ImageEditorPanelAlt(ImageAssetUiItem currentJob, java.util.List styles, String firstText, boolean firstFlag,
            String secondText, EditorSettings settings, Object action1, Object action2, Object action3, boolean flag2, boolean flag3,
            Object action4, Object action5, Object action6, Object callback1, Object callback2, Object callback3, Object action7,
            Object callback4, java.util.Set selection, int stepCount, Object content, Object action8, boolean flag4, Object modifier,
            m_2 composer, int changed, int defaults) {
        ChatUiSupport.texts(composer, modifier, firstText, secondText);
        ChatUiSupport.content(composer, content);
    }
}
