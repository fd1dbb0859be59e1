package com.ralbetro.mca;

/**
 * The panel row app.ui.ScreenLambda opcode 1 restarts (built nowhere; the first commit holds no
 * body for it): it takes its group and shows nothing.
 */
public final class PanelItemViews {
    private PanelItemViews() {
    }

    public static void item(PanelItem item, Object primaryAction, Object secondaryAction, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
