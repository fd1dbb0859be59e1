/*
 * Continuation object for VideoGenerator.execute. Its public fields hold that method's semaphore,
 * pending value, config, plan, counters and run state.
 */
package app.video2;

import app.callbacks.QuaternaryFunction;
import app.execution.ExecutionPlan;
import app.execution.RunConfig;

public final class StartRunContinuation extends ud.c_2 {
    public kotlinx.coroutines.sync.Semaphore request;
    public Object pending;
    public RunConfig config;
    public ExecutionPlan plan;
    public int index;
    public int count;
    public Object result;
    public QuaternaryFunction runState;
    public int label;
    public final VideoGenerator runner;

    public StartRunContinuation(VideoGenerator videoGenerator, ud.c_2 continuation) {
        super(continuation);
        this.runner = videoGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This is the same resume step as RunContinuation: store the value, set label's top bit,
        // then enter execute again with null arguments and this.
        this.label |= 0x80000000;
        return this.runner.execute(null, null, this);
    }
}
