package app.components;

import app.overlay.ApprovalRequest;
import app.overlay.OverlayUi;

/**
 * The body of OverlayUi.ApprovalCard's surface, laid out as OverlayUi.ApprovalContent lays out the
 * same request: a row with the title and the approve / deny buttons (both hand the decision to
 * onDecision), the command in monospace on at most two lines, and a bar showing remaining, the share
 * of the approval window still left (0..1, worked out by ApprovalCard).
 */
public final class ApprovalCardContent implements app.callbacks.BinaryFunction {
    public final ApprovalRequest request;
    public final float remaining;
    public final de.k_2 onDecision;

    public ApprovalCardContent(ApprovalRequest request, float remaining, de.k_2 onDecision) {
        this.request = request;
        this.remaining = remaining;
        this.onDecision = onDecision;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!impl.U(changed & 1, (changed & 3) != 2)) {
            impl.X();
            return nd.a0_2.a;
        }
        k1.n_2 modifierCompanion = k1.n_2.a;
        startNode(impl, w.u_2.a(w.i_2.g(4), k1.b_2.v0, impl, 6),
                w.c_2.B(w.w1_2.e(modifierCompanion, 1.0F), 12, 8));
        startNode(impl, w.r1_2.a(w.i_2.a, k1.b_2.t0, impl, 48), modifierCompanion);
        w.c1_2 weight = new w.c1_2(1.0F, true);
        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
        androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
        s0.xa_2.b("DSH \u60f3\u6267\u884c\u4e00\u6761\u547d\u4ee4", weight, ((s0.z0_2) impl.k(colorSchemeLocal)).q, 0L,
                y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) impl.k(typographyLocal)).n, impl, 1572870, 0,
                131000);
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        boolean decisionChanged = impl.i(this.onDecision);
        Object approveClick = impl.R();
        if (decisionChanged || approveClick == empty) {
            approveClick = new app.common.ClickLambdas(22, this.onDecision);
            impl.n0(approveClick);
        }
        s0.s_2.o(approveClick, null, false, null, null, null, null, null, OverlayUi.approveButtonLabel, impl,
                805306368, 510);
        Object denyClick = impl.R();
        if (decisionChanged || denyClick == empty) {
            denyClick = new app.common.ClickLambdas(23, this.onDecision);
            impl.n0(denyClick);
        }
        s0.s_2.o(denyClick, null, false, null, null, null, null, null, OverlayUi.denyButtonLabel, impl, 805306368,
                510);
        impl.q(true);
        u2.m0_2 commandStyle = u2.m0_2.b(((s0.mb_2) impl.k(typographyLocal)).o, 0L, 0L, null, y2.q_2.c, 0L, 0L, null,
                16777183);
        s0.xa_2.b(this.request.command, null, ((s0.z0_2) impl.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 2,
                false, 2, 0, commandStyle, impl, 0, 24960, 110586);
        OverlayUi.ProgressBar(this.remaining, w.w1_2.e(modifierCompanion, 1.0F), impl, 48);
        impl.q(true);
        return nd.a0_2.a;
    }

    /** Emits a layout node with the given measure policy and modifier; the caller ends it with q(true). */
    public static void startNode(androidx.compose.runtime.l0_2 impl, Object policy, k1.q_2 modifier) {
        int keyHash = Long.hashCode(impl.T);
        androidx.compose.runtime.n1_2 localMap = impl.m();
        k1.q_2 materialized = k1.a_2.c(impl, modifier);
        impl.g0();
        if (impl.S) {
            impl.l(j2.g.b);
        } else {
            impl.q0();
        }
        androidx.compose.runtime.s_2.P(impl, j2.g.f, policy);
        androidx.compose.runtime.s_2.P(impl, j2.g.e, localMap);
        androidx.compose.runtime.s_2.P(impl, j2.g.g, Integer.valueOf(keyHash));
        androidx.compose.runtime.s_2.L(impl, j2.g.h);
        androidx.compose.runtime.s_2.P(impl, j2.g.d, materialized);
    }
}
