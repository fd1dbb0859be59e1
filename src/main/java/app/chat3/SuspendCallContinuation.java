/*
 * When invokeSuspend runs, it stores the value it was given in result, sets the highest bit of
 * state via Integer.MIN_VALUE, and re-enters repository.query with null and this object, returning
 * whatever query returns.
 */
package app.chat3;

import app.work.AgentQueries;

public final class SuspendCallContinuation extends ud.c_2 {

    public int savedIndex;
    public Object result;
    public Object savedValue;
    public int state;
    public kotlinx.coroutines.sync.Semaphore flow;
    public final AgentQueries repository;

    public SuspendCallContinuation(AgentQueries repository, ud.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return repository.query(null, this);
    }
}
