/** Stands for Material 3's RadioButton under the name app.animation.MessageRole (the workflow run screen's definition rows; extends the stand-in s0.h7_2). */
package app.animation;

public class MessageRole extends s0.h7_2 {
    public MessageRole() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors) with its defaults mask. */
    public static void render(boolean selected, Object onClick, k1.q_2 modifier, boolean enabled, Object colors,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        a(selected, onClick, modifier, enabled, colors, composer, changed, defaults);
    }
}
