/*
 * Holds the suspended state of a reaper step: a label, the resumed value, a DiscardPopupTask and a
 * pid set. On resume it sets the sign bit of label, stores the value and re-enters the owning
 * TaskReaper's resumeReap with itself.
 */
package app.process2;

import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import coroutine.ContinuationStep;

public final class StopContinuation extends ContinuationStep {
    public int label;
    public Object result;
    public final TaskReaper owner;
    public DiscardPopupTask state;
    public LinkedHashSet pendingPids;
    public StopContinuation(TaskReaper reaper, ContinuationStep completion) {
        super(completion);
        this.owner = reaper;
    }
    @Override
    public final Object invokeSuspend(Object value) throws NoSuchAlgorithmException {
        this.label |= Integer.MIN_VALUE;
        this.result = value;
        return this.owner.resumeReap(null, this);
    }
}
