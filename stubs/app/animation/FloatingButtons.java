/** Stands for Material 3's FloatingActionButton under the name app.animation.FloatingButtons (hands on to the stand-in s0.z3_2.a). */
package app.animation;

public final class FloatingButtons {
    private FloatingButtons() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
    public static void floatingButton(Object onClick, k1.q_2 modifier, Object shape, long containerColor, long contentColor, Object elevation,
            Object interactionSource, Object content, androidx.compose.runtime.m_2 composer, int changed) {
        s0.z3_2.a(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, changed);
    }
}
