/*
 * Records a resumed value and re-enters AgentQueries.execute, passing itself as the continuation
 * argument.
 */
package app.chat3;

import app.work.AgentQueries;

public final class ResultContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public Object spilledValue;
    public ControllerState controllerState;
    public final AgentQueries queries;
    public ResultContinuation(AgentQueries queries, ud.c_2 completion) {
        super(completion);
        this.queries = queries;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the call; execute can read result and label through
        // this object.
        this.label |= 0x80000000;
        return this.queries.execute(null, this);
    }
}
