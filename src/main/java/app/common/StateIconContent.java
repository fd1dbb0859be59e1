package app.common;

import androidx.compose.runtime.l0_2;

/**
 * Icon contents over one captured state, chosen by kind. Kind 11 is the content of the selectable icon plate of
 * app.agent.ui2.ModelScreenLambda kind 18, whose selected flag is the same Boolean state: the check icon while the
 * state is true, nothing otherwise.
 */
public final class StateIconContent implements de.o_2 {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public StateIconContent(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        l0_2 composerImpl = (l0_2) composer;
        if (composerImpl.U(flags & 1, (flags & 17) != 16)) {
            if (this.kind == 11 && Boolean.TRUE.equals(this.state.getValue())) {
                app.animation.ChatIcon.b(app.feedback.ui.Icons.check, null, null, 0L, (androidx.compose.runtime.m_2) composer, 48, 12);
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
