/*
 * Continuation for EgressGrantStore.persistGrant: resuming records the result, sets the sign bit
 * of suspend and calls persistGrant again with null and this object, which carries the state.
 */
package agent.egress;

public final class PersistContinuation extends ud.c_2 {
    public Object AccessibilityCallbacks$unregisterCallback$1;
    public final EgressGrantStore setWso;
    public int suspend;

    public PersistContinuation(EgressGrantStore egressGrantStore, ud.c_2 continuation) {
        super(continuation);
        this.setWso = egressGrantStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.AccessibilityCallbacks$unregisterCallback$1 = obj;
        this.suspend |= Integer.MIN_VALUE;
        return this.setWso.persistGrant(null, this);
    }
}
