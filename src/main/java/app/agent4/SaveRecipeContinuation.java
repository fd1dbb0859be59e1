package app.agent4;

/** The saved frame of AgentWorkflowRunPort.saveRecipe: resuming re-enters it with this frame. */
public final class SaveRecipeContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final AgentWorkflowRunPort owner;

    public SaveRecipeContinuation(AgentWorkflowRunPort owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the step number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return owner.saveRecipe(null, null, this);
    }
}
