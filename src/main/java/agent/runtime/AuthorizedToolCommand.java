/*
 * Wraps a tool command with an optional approval id and the basis it was authorized on. A given
 * approval id must pass AgentValidation.validateId, and with basis APPROVED_ONCE it also goes
 * through AgentValidation.requireId.
 */
package agent.runtime;

import agent.AgentValidation;
import agent.ToolCommand;
import ah.o_2;
import ee.l_2;

public final class AuthorizedToolCommand {
    public final ToolCommand command;
    public final String approvalId;
    public final PackageSource basis;

    public AuthorizedToolCommand(ToolCommand command, String approvalId, PackageSource basis) {
        this.command = command;
        this.approvalId = approvalId;
        this.basis = basis;
        if (approvalId != null) {
            AgentValidation.validateId(approvalId, "approvalId");
        }
        if (basis == PackageSource.APPROVED_ONCE) {
            o_2 pattern = AgentValidation.idPattern;
            // A null id is handed to requireId as an empty string rather than as null.
            AgentValidation.requireId(approvalId == null ? "" : approvalId, "approvalId");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizedToolCommand)) {
            return false;
        }
        AuthorizedToolCommand authorizedToolCommand = (AuthorizedToolCommand) obj;
        return l_2.e(this.command, authorizedToolCommand.command) && l_2.e(this.approvalId, authorizedToolCommand.approvalId) && this.basis == authorizedToolCommand.basis;
    }

    public final int hashCode() {
        int hashCode = this.command.hashCode() * 31;
        String approvalId = this.approvalId;
        // A null approval id contributes 0, and the basis hash is added last.
        return this.basis.hashCode() + ((hashCode + (approvalId == null ? 0 : approvalId.hashCode())) * 31);
    }

    /**
     * Prints only the command's tool key and invocation id plus the basis; the approval id and the
     * other command fields stay out of the text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorizedToolCommand(toolKey=");
        sb.append(this.command.toolKey);
        sb.append(", invocationId=");
        sb.append(this.command.invocationId);
        sb.append(", basis=");
        sb.append(this.basis);
        sb.append(")");
        return sb.toString();
    }
}
