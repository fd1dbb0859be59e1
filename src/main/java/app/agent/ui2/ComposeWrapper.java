/*
 * A two-argument callback that replays one of six composable calls with arguments captured at
 * construction, chosen by variant. Each seven-argument constructor fixes a variant from 1 to 4 and
 * places its arguments in the generic first to fifth slots in its own order. The eight-argument
 * constructor takes the variant explicitly and is the only way to reach variants 0 and 5. invoke
 * casts each slot back to the type its target expects and passes changedFlags, with its lowest bit
 * set, through s_2.R.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s_2;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.animation.eb_2;
import s0.hb_2;
import app.animation.t8_2;
import s0.u8_2;

public final class ComposeWrapper implements app.callbacks.BinaryFunction {
    public final int variant;
    /**
     * The slots hold arguments as Object, and their meaning depends on variant; e.g. fourth is a
     * de.a_2 in variant 0 but the k1.q_2 modifier in variant 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flags supplied by the caller; invoke ORs in 1 before passing them to s_2.R, so e.g. 6
     * becomes 7.
     */
    public final int changedFlags;

    public ComposeWrapper(Object first, Object second, Object third, boolean z, Object fourth, nd.e_2 fifth, int i, int i2) {
        this.variant = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = z;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        switch (this.variant) {
            case 0:
                updatedFlags = s_2.R(this.changedFlags | 1);
                AgentHomeComponents.RenderTaskPanel((AgentTaskDetailUiState) this.first, (AgentWorkspaceUiState) this.second, (AgentWorkspaceActions) this.third, this.flag, (de.a_2) this.fourth, (de.a_2) this.fifth, composer, updatedFlags);
                break;
            case 1:
                updatedFlags = s_2.R(this.changedFlags | 1);
                // Variant 1 passes fifth before fourth, which matches the order its constructor
                // stored them in.
                r.f_2.c((String) this.first, this.flag, (r.c_2) this.second, (k1.q_2) this.third, (de.o_2) this.fifth, (de.a_2) this.fourth, composer, updatedFlags);
                break;
            case 2:
                updatedFlags = s_2.R(this.changedFlags | 1);
                s0.p0.b(this.flag, (t2.a_2) this.first, (k1.q_2) this.second, (s0.l0_2) this.third, (t1.h_2) this.fourth, (t1.h_2) this.fifth, composer, updatedFlags);
                break;
            case 3:
                updatedFlags = s_2.R(this.changedFlags | 1);
                t8_2.d((k1.q_2) this.first, (u8_2) this.second, this.flag, (u.k_2) this.third, (e1.f_2) this.fourth, (e1.f_2) this.fifth, composer, updatedFlags);
                break;
            case 4:
                updatedFlags = s_2.R(this.changedFlags | 1);
                eb_2.b((k3.b0_2) this.first, (e1.f_2) this.second, (hb_2) this.third, (k1.q_2) this.fourth, this.flag, (e1.f_2) this.fifth, composer, updatedFlags);
                break;
            default:
                updatedFlags = s_2.R(this.changedFlags | 1);
                // The default covers variant 5 and any other number; only the eight-argument
                // constructor can reach it, and fourth must then hold a MutableState, or the cast
                // fails.
                t0.i_2.d((k3.b0_2) this.first, (hb_2) this.second, (dh.a0_2) this.third, this.flag, (MutableState) this.fourth, (e1.f_2) this.fifth, composer, updatedFlags);
                break;
        }
        return nd.a0_2.a;
    }

    /**
     * Fixes variant 1; the string goes to first and the boolean to flag, matching the casts in
     * invoke's case 1.
     */
    public ComposeWrapper(String str, boolean z, r.c_2 second, k1.q_2 third, de.o_2 fifth, de.a_2 fourth, int i) {
        this.variant = 1;
        this.first = str;
        this.flag = z;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 3, with the modifier in first and the two e1.f_2 values in fourth and fifth.
     */
    public ComposeWrapper(k1.q_2 modifier, u8_2 second, boolean z, u.k_2 third, e1.f_2 fourth, e1.f_2 fifth, int i) {
        this.variant = 3;
        this.first = modifier;
        this.second = second;
        this.flag = z;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 4; here the modifier goes to fourth rather than first, and invoke's case 4
     * reads it from fourth.
     */
    public ComposeWrapper(k3.b0_2 first, e1.f_2 second, hb_2 third, k1.q_2 modifier, boolean z, e1.f_2 fifth, int i) {
        this.variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = modifier;
        this.flag = z;
        this.fifth = fifth;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 2; the boolean leads the parameters just as it leads the call in case 2, and
     * the modifier goes to second.
     */
    public ComposeWrapper(boolean z, t2.a_2 first, k1.q_2 modifier, s0.l0_2 third, t1.h_2 fourth, t1.h_2 fifth, int i) {
        this.variant = 2;
        this.flag = z;
        this.first = first;
        this.second = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = i;
    }
}
