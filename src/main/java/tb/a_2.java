package tb;

/**
 * The device channel block's action button. Worked out from app.ui.MultiBlockLambda (case 3),
 * its one caller: r(changed, composer, onClick, label, modifier, enabled, loading) draws the app's
 * button with the label as its text; it is enabled while the channel's mode is ROOT and no probe
 * runs, and shows progress while the mode is still missing.
 */
public final class a_2 {
    private a_2() {
    }

    public static void r(int changed, androidx.compose.runtime.m_2 composer, de.a_2 onClick, String label,
            k1.q_2 modifier, boolean enabled, boolean loading) {
        de.o_2 content = new de.o_2() {
            @Override
            public Object f(Object scope, Object composerArg, Object changedArg) {
                s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.m_2) composerArg, 0, 0, 262142);
                return nd.a0_2.a;
            }
        };
        app.feedback.ui.McaControlsKt.McaButton(onClick, modifier, null, null, enabled, loading, 0L, 0L, null, null,
                null, false, false, null, null, null, 0L, content, composer, changed, 0, 0);
    }
}
