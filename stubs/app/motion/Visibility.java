/** Stands for Compose's ColumnScope.AnimatedVisibility under the app's name app.motion.Visibility (hands on to the stand-in n.z_2.d: shows or hides at once). */
package app.motion;

public final class Visibility {
    private Visibility() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(Object scope, boolean visible, k1.q_2 modifier, Object enter, Object exit, String label,
            Object content, androidx.compose.runtime.m_2 composer, int changed) {
        n.z_2.d(scope, visible, modifier, enter, exit, label, content, composer, changed);
    }
}
