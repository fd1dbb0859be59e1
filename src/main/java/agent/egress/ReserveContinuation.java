/*
 * Continuation for EgressGrantStore.reserveOrigin: resuming saves the result, sets the sign bit of
 * configActivity and re-enters with null, 0L and null, leaning on this object's state.
 */
package agent.egress;

public final class ReserveContinuation extends ud.c_2 {
    public int configActivity;
    public Object value;
    public final EgressGrantStore setWso;

    public ReserveContinuation(EgressGrantStore egressGrantStore, ud.c_2 continuation) {
        super(continuation);
        this.setWso = egressGrantStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.configActivity |= Integer.MIN_VALUE;
        return this.setWso.reserveOrigin(null, 0L, null, this);
    }
}
