/*
 * Suspension frame for Lease.settleRelease that keeps elapsedMillis, the label and the resumed
 * value.
 */
package agent.lease;

public final class DelayContinuation extends ud.c_2 {
    public final Lease owner;
    public long elapsedMillis;
    public int label;
    public Object result;

    public DelayContinuation(Lease lease, ud.c_2 continuation) {
        super(continuation);
        this.owner = lease;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // 0L and this frame are all settleRelease receives here, so any progress must already be
        // saved in these fields.
        return this.owner.settleRelease(0L, this);
    }
}
