/** Stands for Compose's internal helper under its short name (stand-in). */
package e1;

public class e_2 {
    public e_2() {
    }

    /**
     * The form app.overlay.OverlayUi.SettingsPanel attaches as its restart block (state, actions,
     * onClosePanel, modifier, changed, kind 14); the stand-in's composer keeps restart blocks without
     * running them, so the arguments are not kept (as c0.b_2).
     */
    public e_2(Object p0, Object p1, Object p2, Object p3, int changed, int kind) {
    }
}
