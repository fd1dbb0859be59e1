/*
 * Continuation for the static EgressGrantStore.validateGrant, which receives the store explicitly;
 * value, context and valueOf keep a grant, its context and a long across suspension, and resuming
 * sets the sign bit of suspend.
 */
package agent.egress;

import agent.approval.AgentEgressGrant;

public final class ValidateContinuation extends ud.c_2 {
    public Object AccessibilityCallbacks$unregisterCallback$1;
    public final EgressGrantStore setWso;
    public AgentEgressGrant value;
    public int suspend;
    public AgentEgressGrantContext context;
    public long valueOf;

    public ValidateContinuation(EgressGrantStore egressGrantStore, ud.c_2 continuation) {
        super(continuation);
        this.setWso = egressGrantStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.AccessibilityCallbacks$unregisterCallback$1 = obj;
        this.suspend |= Integer.MIN_VALUE;
        return EgressGrantStore.validateGrant(this.setWso, null, this);
    }
}
