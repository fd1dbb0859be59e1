/*
 * Resumption object tied to RunRecovery.recoverRuns, holding the run list, an iterator, an index,
 * the current snapshot and a collected list. invokeSuspend stores the received value, sets the top
 * bit of labelBits and re-enters recoverRuns with itself.
 */
package app.recovery2;

import agent.AgentSnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ud.c_2;

public final class ScanRunsContinuation extends c_2 {
    public ArrayList collected;
    public AgentSnapshot run;
    public Object result;
    public Iterator iterator;
    public int index;
    public List runs;
    public int labelBits;
    public final RunRecovery owner;

    public ScanRunsContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.recoverRuns(0, this);
    }
}
