/*
 * Keeps the resume state, including the run, for a suspended call on the runner it was built with.
 * On resumption it stores the result, sets label's top bit and calls runner.h0 again, passing
 * itself.
 */
package agent.runtime;

import agent.AgentRun;

public final class ProcessContinuation extends ud.c_2 {
    public int label;
    public AgentRun run;
    public Object result;
    public final org.mozilla.gecko.process.r_2 runner;

    public ProcessContinuation(org.mozilla.gecko.process.r_2 runner, ud.c_2 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.runner.h0(null, null, this);
    }
}
