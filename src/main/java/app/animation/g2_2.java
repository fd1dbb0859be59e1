package app.animation;

/**
 * A composable androidx.compose.foundation.lazy.layout.l0_2 kind 27 restarts with (modifier, an int value, a k_2
 * callback, the s0.q1_2 colours); nothing else builds it and the first commit holds no body, so it shows nothing.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static void d(k1.q_2 modifier, int value, de.k_2 onValueChange, s0.q1_2 colors, androidx.compose.runtime.m_2 composer,
            int changed) {
        app.chat3.ChatUiSupport.texts(composer, modifier);
    }
}
