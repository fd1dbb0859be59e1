/** Stands for Compose's ColumnScope.AnimatedVisibility under the name transitions.Surface (ModelMenuContent; hands on to app.motion.Visibility). */
package transitions;

public final class Surface {
    private Surface() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(Object scope, boolean visible, k1.q_2 modifier, Object enter, Object exit, String label,
            Object content, androidx.compose.runtime.m_2 composer, int changed) {
        app.motion.Visibility.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed);
    }
}
