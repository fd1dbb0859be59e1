/*
 * Continuation for DshGateway.stop. On resume it saves the value in result, sets label's top bit
 * and calls stop with itself.
 */
package app.chat2;

import ud.c_2;

public final class ProcessContinuation extends c_2 {
    public ServerHandle flow;
    public int index;
    public final DshGateway outer;
    public Object result;
    public int count;
    public int label;
    public mh.a_2 source;

    public ProcessContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.outer = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.stop(this);
    }
}
