/*
 * Renders one agent task detail state according to kind. Kind 0 calls
 * AgentHomeComponents.SessionSummary and any other kind calls renderArchiveTask, both with
 * s_2.R(1) as the flags and without reading obj2.
 */
package app.agent.ui2;

import app.agent4.AgentTaskDetailUiState;

public final class DelegatingRenderer implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentTaskDetailUiState state;

    /**
     * The middle int is discarded; only kind picks the call.
     */
    public DelegatingRenderer(AgentTaskDetailUiState state, int ignored, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0:
                AgentHomeComponents.SessionSummary(this.state, composer, androidx.compose.runtime.s_2.R(1));
                break;
            default:
                AgentHomeComponents.renderArchiveTask(this.state, composer, androidx.compose.runtime.s_2.R(1));
                break;
        }
        return nd.a0_2.a;
    }
}
