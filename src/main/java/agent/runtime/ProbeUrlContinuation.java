/*
 * Keeps the resume state for a suspended WorkflowRecipes.probeUrl call. On resumption it stores
 * the result, sets label's top bit and re-enters probeUrl with itself.
 */
package agent.runtime;

import app.agent6.WorkflowRecipes;

public final class ProbeUrlContinuation extends ud.c_2 {
    public Object result;
    public int label;

    public ProbeUrlContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return WorkflowRecipes.probeUrl(null, null, null, this);
    }
}
