/*
 * Keeps a suspended call's locals (an iterator, a list, a grant, a string and counters) between
 * resumptions of EgressGrantStore.loadActiveGrants.
 */
package agent.egress;

import agent.approval.AgentEgressGrant;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListContinuation extends ud.c_2 {
    public long L$0;
    public Iterator L$1;
    public ArrayList accessibilityInputHealth;
    public final EgressGrantStore hashCode;
    public AgentEgressGrant invokeSuspend;
    public Object setWso;
    public String toString;
    public int I$0;
    public int valueOf;

    public ListContinuation(EgressGrantStore egressGrantStore, ud.c_2 continuation) {
        super(continuation);
        this.hashCode = egressGrantStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.setWso = obj;
        this.valueOf |= Integer.MIN_VALUE;
        // Stores the result, sets the sign bit of valueOf and re-enters loadActiveGrants; 0, 0L
        // and null carry no data, so resumed state must come from these fields.
        return this.hashCode.loadActiveGrants(0, 0L, null, this);
    }
}
