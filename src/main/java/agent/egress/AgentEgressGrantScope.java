/*
 * Value describing where an egress grant may send data: a transport, an origin, and the allowed
 * data classes and source ids, with equality, hashing and text over all four fields.
 */
package agent.egress;

import agent.approval.EgressTransport;
import app.tasks.Formatter;
import java.util.Set;
import util.HashUtils;

final public class AgentEgressGrantScope {
    public final Set<agent.DataClass> allowedDataClasses;
    public final Set<String> allowedSourceIds;
    public final String origin;
    public final EgressTransport transport;

    /**
     * No argument is checked and both sets are stored as the passed references, so later changes
     * to those sets also change what equals and hashCode return.
     */
    public AgentEgressGrantScope(EgressTransport transport2, String str, Set<agent.DataClass> set, Set<String> set2) {
        this.transport = transport2;
        this.origin = str;
        this.allowedDataClasses = set;
        this.allowedSourceIds = set2;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgentEgressGrantScope)) {
                return false;
            }
            AgentEgressGrantScope agentEgressGrantScope = (AgentEgressGrantScope) obj;
            // transport is compared by identity with !=, while the origin and both sets go through
            // ee.l_2.e.
            if (this.transport != agentEgressGrantScope.transport || !ee.l_2.e(this.origin, agentEgressGrantScope.origin) || !ee.l_2.e(this.allowedDataClasses, agentEgressGrantScope.allowedDataClasses) || !ee.l_2.e(this.allowedSourceIds, agentEgressGrantScope.allowedSourceIds)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        // Mixes transport, then origin, then the data classes, and adds the source ids' hash last.
        int g = Formatter.mixHash(this.allowedDataClasses, HashUtils.mixHash((this.transport.hashCode() * 31) + 0, 31, this.origin), 31);
        return this.allowedSourceIds.hashCode() + g;
    }

    @Override
    final public String toString() {
        return "AgentEgressGrantScope(transport=" + this.transport + ", origin=" + this.origin + ", allowedDataClasses=" + this.allowedDataClasses + ", allowedSourceIds=" + this.allowedSourceIds + ")";
    }
}
