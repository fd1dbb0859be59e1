/*
 * Resumption object tied to RunRecovery.hasUnsettledWork, with an iterator field. invokeSuspend
 * records the received value, sets the top bit of labelBits and re-enters that method with itself.
 */
package app.recovery2;

import java.util.Iterator;
import ud.c_2;

public final class DrainIteratorContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public Iterator iterator;
    public final RunRecovery owner;

    public DrainIteratorContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.hasUnsettledWork(null, null, this);
    }
}
