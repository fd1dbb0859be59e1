/*
 * Pairs a frozen tool command with the descriptor it was frozen against and the resolved
 * permission scope it asks for. Construction is refused when the toolKey, tool version or schema
 * hash checks fail, or when the scope names neither a typed precondition nor any logical path.
 * Equality and hashing cover all three fields, while toString prints only the command's
 * identifiers and hashes.
 */
package agent.approval;

import agent.ToolCommand;
import agent.ToolDescriptor;
import app.runtime3.StringFormatter;
import app.text.HashUtils;

public final class AgentPermissionCandidate {
    public final ToolCommand frozenCommand;
    public final AgentResolvedToolScope permissionScope;
    public final ToolDescriptor descriptor;

    public AgentPermissionCandidate(ToolCommand frozenCommand, ToolDescriptor descriptor, AgentResolvedToolScope permissionScope) {
        ee.l_2.i("descriptor", descriptor);
        this.frozenCommand = frozenCommand;
        this.descriptor = descriptor;
        this.permissionScope = permissionScope;
        // All three fields are assigned before these checks, but a failed check throws
        // IllegalArgumentException, so the caller never gets the instance. frozenCommand and
        // permissionScope are dereferenced here and must be non-null.
        if (!ee.l_2.e(frozenCommand.toolKey, descriptor.toolKey)) {
            throw new IllegalArgumentException("frozen command toolKey does not match descriptor");
        }
        if (!ee.l_2.e(frozenCommand.toolVersion, descriptor.toolVersion)) {
            throw new IllegalArgumentException("frozen command tool version does not match descriptor");
        }
        if (!ee.l_2.e(frozenCommand.schemaHash, descriptor.schemaHash)) {
            throw new IllegalArgumentException("frozen command schema hash does not match descriptor");
        }
        if (permissionScope.typedPreconditionJson == null && permissionScope.logicalPaths.isEmpty()) {
            throw new IllegalArgumentException("a permission candidate must name a typed scope or at least one resource path");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentPermissionCandidate)) {
            return false;
        }
        AgentPermissionCandidate agentPermissionCandidate = (AgentPermissionCandidate) other;
        if (!ee.l_2.e(this.frozenCommand, agentPermissionCandidate.frozenCommand)) {
            return false;
        }
        if (!ee.l_2.e(this.descriptor, agentPermissionCandidate.descriptor)) {
            return false;
        }
        if (!ee.l_2.e(this.permissionScope, agentPermissionCandidate.permissionScope)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as (frozenCommand * 31 + descriptor) * 31 + permissionScope, so the command's
        // hash carries a weight of 961. For hashes 1, 2 and 3 the result is 1026.
        return this.permissionScope.hashCode() + ((this.descriptor.hashCode() + (this.frozenCommand.hashCode() * 31)) * 31);
    }

    /**
     * Leaves out the descriptor and the scope, so two candidates that differ only there print
     * identically.
     */
    public final String toString() {
        ToolCommand toolCommand = this.frozenCommand;
        String toolKey = toolCommand.toolKey;
        String invocationId = toolCommand.invocationId;
        String argumentsHash = toolCommand.argumentsHash;
        String resourceFingerprint = toolCommand.resourceFingerprint;
        return StringFormatter.format(HashUtils.concatFields("AgentPermissionCandidate(toolKey=", toolKey, ", invocationId=", invocationId, ", argumentsHash="), argumentsHash, ", resourceFingerprint=", resourceFingerprint, ")");
    }
}
