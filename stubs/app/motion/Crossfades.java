/** Stands for Compose's Crossfade under the app's name app.motion.Crossfades (hands on to the stand-in n.z_2.g: the content for the target, at once). */
package app.motion;

public final class Crossfades {
    private Crossfades() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void crossfade(Object targetState, k1.q_2 modifier, Object animationSpec, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        n.z_2.g(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
