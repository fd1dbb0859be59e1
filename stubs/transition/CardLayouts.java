/** Stands for Compose's ColumnScope.AnimatedVisibility under ProjectInfoCard's name transition.CardLayouts (hands on to app.motion.Visibility). */
package transition;

public final class CardLayouts {
    private CardLayouts() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void card(Object scope, boolean visible, k1.q_2 modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed) {
        app.motion.Visibility.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed);
    }
}
