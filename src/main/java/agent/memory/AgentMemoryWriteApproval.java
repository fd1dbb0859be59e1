/*
 * Immutable approval for writing memory, holding a reason, the ItemsSpace it applies to and a
 * timestamp. The constructor stores the fields and then validates, throwing
 * IllegalArgumentException for a timestamp of zero or below, so no instance with such a timestamp
 * is ever returned. coversSpace tests a given space id against the scope's id.
 */
package agent.memory;

import ah.q_2;
import common.HashUtils;
import ee.l_2;

public final class AgentMemoryWriteApproval {
    public final ApprovalReason reason;
    public final ItemsSpace scope;
    public final long timestamp;

    public AgentMemoryWriteApproval(ApprovalReason reason, ItemsSpace scope, long timestamp) {
        l_2.i("reason", reason);
        this.reason = reason;
        this.scope = scope;
        this.timestamp = timestamp;
        String principal = "user.memory-admin";
        if (q_2.J0(principal)) {
            throw new IllegalArgumentException("memory write approval needs a principal");
        }
        // Example: 0 and -5 are rejected, 1 is accepted.
        if (this.timestamp <= 0) {
            throw new IllegalArgumentException("memory write approval needs a positive timestamp");
        }
    }

    public final boolean coversSpace(String spaceId) {
        l_2.i("spaceId", spaceId);
        if (l_2.e(this.scope.spaceId, spaceId)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AgentMemoryWriteApproval) {
                AgentMemoryWriteApproval o = (AgentMemoryWriteApproval) other;
                if (this.reason == o.reason && this.scope.equals(o.scope) && this.timestamp == o.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes reason, scope.spaceId and timestamp, matching the three parts equals checks,
        // since ItemsSpace equality rests on its spaceId alone.
        int hash = this.reason.hashCode();
        int n = (hash - 1429616646) * 31;
        int n2 = HashUtils.mixString(n, 31, this.scope.spaceId);
        int n3 = Long.hashCode(this.timestamp);
        return n2 + n3;
    }

    @Override
    public final String toString() {
        // timestamp is left out of the printed form though it takes part in equality, so two
        // unequal approvals can print the same text.
        return "AgentMemoryWriteApproval(reason=" + this.reason + ", scope=" + this.scope + ')';
    }
}
