/*
 * Suspension state for ImportCoroutine.emit: the fields keep the locals emit needs across
 * suspension points, and label records where to resume.
 */
package app.agent2;

import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.AgentTask;
import agent.Approval;
import app.sync.EventEmitter;

import java.util.ArrayList;

/**
 * Continuation of ImportCoroutine.emit, holding its label, resumption result and locals.
 */
public final class FrameContinuation extends ud.c_2 {
    public int label;

    public final ImportCoroutine owner;

    public AgentRunEntity current;

    public Object result;

    public AgentTask stepA;

    public AgentRun stepB;

    public AgentQuestionRecord stepC;

    public Approval stepD;

    public EventEmitter frames;

    public int indexB;

    public int indexA;

    public ArrayList pending;

    public FrameContinuation(ImportCoroutine coroutine, sd.d_2 continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption, so emit reads its state from this
        // object instead of starting over. The first argument is null because the resumed value is
        // carried in result.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
