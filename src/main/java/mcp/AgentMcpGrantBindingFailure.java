/*
 * Immutable value recording that binding an MCP grant failed for one server, holding the server id
 * and a reason code; AgentMcpGrantBindingReport collects these and requires their server ids to be
 * sorted and unique.
 */
package mcp;

import app.tasks.Formatter;
import runtime.Checks;

public final class AgentMcpGrantBindingFailure {

        public final String serverId;
        public final String reasonCode;

        public AgentMcpGrantBindingFailure(String serverId, String reasonCode) {
            this.serverId = serverId;
            this.reasonCode = reasonCode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgentMcpGrantBindingFailure)) {
                return false;
            }
            AgentMcpGrantBindingFailure other = (AgentMcpGrantBindingFailure) o;
            if (!Checks.equal(serverId, other.serverId)) {
                return false;
            }
            if (!Checks.equal(reasonCode, other.reasonCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes as 31 * serverId.hashCode() + reasonCode.hashCode(),
            // using the same two fields that equals compares.
            int hash = serverId.hashCode() * 31;
            return reasonCode.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return Formatter.join("AgentMcpGrantBindingFailure(serverId=", serverId, ", reasonCode=", reasonCode, ")");
        }
    }
