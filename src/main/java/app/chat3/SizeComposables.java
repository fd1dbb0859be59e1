package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * A composable for a fixed-size slot; in this stand-in rendering it adds no node of its own (ChatUiSupport).
 */
public final class SizeComposables {
    private SizeComposables() {
    }

    /** Composable; callers pass (float,float,Modifier2,Composer,int,int). */
    public static void SizedContent(float sizeDp, float spacingDp, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier);
    }
}
