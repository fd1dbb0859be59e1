/*
 * Continuation for ServiceAdapter.dispatch: invokeSuspend records the resumed value, sets the top
 * bit of stateBits and calls dispatch again with a null first argument and itself.
 */
package app.agent2;

import app.bridge.ServiceAdapter;
import ud.c_2;

public final class SnapshotContinuation extends c_2 {
    public final ServiceAdapter owner;

    public Object result;

    public int stateBits;

    public SnapshotContinuation(ServiceAdapter serviceAdapter, c_2 continuation) {
        super(continuation);
        this.owner = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
