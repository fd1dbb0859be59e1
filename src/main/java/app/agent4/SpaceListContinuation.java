/*
 * Resumption object for AgentWorkspaceViewModel2.submitAndHandle. On resume it records the result,
 * sets the top bit of label and calls that method again with the view model, null, 0L and itself.
 */
package app.agent4;

public final class SpaceListContinuation extends ud.c_2 {
    public final AgentWorkspaceViewModel2 viewModel;
    public int label;
    public Object result;

    public SpaceListContinuation(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, ud.c_2 continuation) {
        super(continuation);
        this.viewModel = agentWorkspaceViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentWorkspaceViewModel2.submitAndHandle(this.viewModel, null, 0L, this);
    }
}
