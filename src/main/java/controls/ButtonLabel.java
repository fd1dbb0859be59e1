package controls;

/**
 * Button label contents over an enabled flag, chosen by kind. Kind 2 is the label of app.agent.ui2.PanelContent's text
 * button (built nowhere): the first commit holds no text for it, so it takes its group and shows nothing (an empty
 * slot).
 */
public final class ButtonLabel implements de.o_2 {
    public final boolean enabled;
    public final int kind;

    public ButtonLabel(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
