/*
 * Each resume stores the result, sets label's sign bit with Integer.MIN_VALUE, then re-enters
 * ArraySchema.runSuspending with this object.
 */
package app.settings2;

public final class SuspendContinuation
extends ud.c_2 {
    public int label;
    public Object result;
    public de.k_2 block;

    public SuspendContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArraySchema.runSuspending(null, null, this);
    }
}
