/*
 * Bundles a tool command, its descriptor and an approval as one approval outcome. Equality and
 * hashing use all three objects, while toString reduces them to the tool key, the approval id and
 * the arguments hash.
 */
package agent.approval;

import agent.Approval;
import agent.ToolCommand;
import agent.ToolDescriptor;
import java.util.Objects;

public final class NeedsApproval implements ApprovalOutcome {
    public final ToolCommand request;
    public final ToolDescriptor descriptor;
    public final Approval approval;

    /**
     * The command parameter is stored in the field named request.
     */
    public NeedsApproval(ToolCommand toolCommand, ToolDescriptor descriptor, Approval approval) {
        this.request = toolCommand;
        this.descriptor = descriptor;
        this.approval = approval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsApproval)) {
            return false;
        }
        NeedsApproval needsApproval = (NeedsApproval) obj;
        if (!Objects.equals(this.request, needsApproval.request)) {
            return false;
        }
        if (!Objects.equals(this.descriptor, needsApproval.descriptor)) {
            return false;
        }
        if (!Objects.equals(this.approval, needsApproval.approval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains request, descriptor and approval with multiplier 31, dereferencing each one
        // directly.
        return this.approval.hashCode() + ((this.descriptor.hashCode() + (this.request.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Reads toolKey and argumentsHash from the command and the id from the approval, leaving
        // the rest of each object out of the text.
        ToolCommand toolCommand = this.request;
        String toolKey = toolCommand.toolKey;
        String approvalId = this.approval.id;
        String argumentsHash = toolCommand.argumentsHash;
        StringBuilder m = new StringBuilder("NeedsApproval(toolKey=").append(toolKey).append(", approvalId=").append(approvalId).append(", argumentsHash=");
        m.append(argumentsHash);
        m.append(")");
        return m.toString();
    }
}
