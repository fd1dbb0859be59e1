package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The image input options panel's option group (OptionsPanelLambda kind 1 re-runs it with its
 * title, two flags, content and two callbacks). Its body is not in the first commit: like the
 * other chat composables it shows its title and runs its content slot in place (ChatUiSupport).
 */
public final class ImageInputOptionsPanelKt {
    private ImageInputOptionsPanelKt() {
    }

    /** Composable; callers pass (String,boolean,boolean,n_2,k_2,k_2,Modifier2,Composer,int). */
    public static void OptionGroup(String title, boolean primaryFlag, boolean secondaryFlag, Object content, Object onFirst,
            Object onSecond, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, title);
        ChatUiSupport.content(composer, content);
    }
}
