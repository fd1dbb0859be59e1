package app.ui2;

/**
 * The panel RenderLambda kind 0 restarts (Panel(state, config, actions, modifier)). Nothing builds that kind and
 * the first commit holds no body for the panel, so it takes its group and shows nothing, as the project's other
 * bodyless composables do.
 */
public final class PanelComposables {
    private PanelComposables() {
    }

    public static void Panel(PanelState state, app.config.PanelConfig config, PanelActions actions, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
