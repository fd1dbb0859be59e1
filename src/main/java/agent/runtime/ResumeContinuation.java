/*
 * A continuation object holding a WorkflowEngine, a resume token and a ResumeRequest, which passes
 * itself to RuntimeHelpers.resumeRun when invoked.
 */
package agent.runtime;

import app.toolpkg.RuntimeHelpers;

public final class ResumeContinuation extends ud.c_2 {
    public WorkflowEngine owner;
    public String resumeToken;
    public ResumeRequest request;
    public Object result;
    public int label;

    @Override

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then calls resumeRun with null
        // arguments and this object.
        label = label | Integer.MIN_VALUE;
        return RuntimeHelpers.resumeRun(null, null, this);
    }

    public ResumeContinuation(sd.d_2 completion) {
        super(completion);
    }
}
