/** Stands for Compose's AnimatedVisibility(visibleState, ...) under the app's name app.transitions.PanelHelper (hands on to the stand-in n.z_2). */
package app.transitions;

public final class PanelHelper {
    private PanelHelper() {
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content). */
    public static void animatedPanel(Object visibleState, Object modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        n.z_2.c(visibleState, (k1.q_2) modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
