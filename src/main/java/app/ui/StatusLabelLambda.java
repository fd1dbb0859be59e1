package app.ui;

import app.agent4.AgentStatus;

/**
 * The label inside an agent status badge (app.agent.ui2.AgentHomeComponents.StatusDot builds it, kind 1, over the status
 * and the content colour it worked out for the status's tone): the status's task-list text (AppUtils.getTaskStatusText)
 * in that colour, padded inside the badge.
 */
public final class StatusLabelLambda implements app.callbacks.BinaryFunction {
    public final AgentStatus status;
    public final long contentColor;
    public final int kind;

    public StatusLabelLambda(AgentStatus status, long contentColor, int kind) {
        this.status = status;
        this.contentColor = contentColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            k1.q_2 padded = w.c_2.B(k1.n_2.a, 8, 2);
            s0.xa_2.b(app.inference.AppUtils.getTaskStatusText(this.status), padded, this.contentColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 48, 0, 131064);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
