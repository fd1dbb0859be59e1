/*
 * Forwards each int that arrives from a flow into one of two scroll-anchor callbacks on the
 * actions object, chosen by kind.
 */
package app.agent.ui2;

import app.agent4.AgentWorkspaceActions;

public final class IntEmitter implements gh.i_2 {
    public final int kind;
    public final AgentWorkspaceActions viewModel;

    public IntEmitter(AgentWorkspaceActions viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj, sd.d_2 continuation) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.viewModel.onHomeScrollAnchor.c(new Integer(intValue));
                return nd.a0_2.a;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.viewModel.onDetailScrollAnchor.c(new Integer(intValue2));
                return nd.a0_2.a;
        }
    }
}
