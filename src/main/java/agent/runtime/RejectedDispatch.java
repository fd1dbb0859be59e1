/*
 * AgentLoopMarker carrying an invocation id, an AgentToolStatus, an error code, a message, a tool
 * key, an optional run after the proposal and a possibleSideEffects flag. Equality, hash and text
 * all cover these seven fields in constructor order.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRun;
import agent.AgentToolStatus;
import format.ToStringFormatter;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class RejectedDispatch implements AgentLoopMarker {
    public final String invocationId;
    public final AgentToolStatus status;
    public final String errorCode;
    public final String safeMessage;
    public final String toolKey;
    public final AgentRun runAfterProposal;
    public final boolean possibleSideEffects;

    /**
     * The four strings must be non-null. status and runAfterProposal are stored as given, and
     * runAfterProposal is the field the hash treats as nullable.
     */
    public RejectedDispatch(String invocationId, AgentToolStatus status, String errorCode,
                            String safeMessage, String toolKey, AgentRun runAfterProposal,
                            boolean possibleSideEffects) {
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("errorCode", errorCode);
        Checks.checkNotNullArgument("safeMessage", safeMessage);
        Checks.checkNotNullArgument("toolKey", toolKey);
        this.invocationId = invocationId;
        this.status = status;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.toolKey = toolKey;
        this.runAfterProposal = runAfterProposal;
        this.possibleSideEffects = possibleSideEffects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedDispatch)) {
            return false;
        }
        RejectedDispatch rejectedDispatch = (RejectedDispatch) other;
        if (!Checks.areEqual(this.invocationId, rejectedDispatch.invocationId)) {
            return false;
        }
        // status is compared with ==, so two rejections match only when they hold the same status
        // object.
        if (this.status != rejectedDispatch.status) {
            return false;
        }
        if (!Checks.areEqual(this.errorCode, rejectedDispatch.errorCode)) {
            return false;
        }
        if (!Checks.areEqual(this.safeMessage, rejectedDispatch.safeMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.toolKey, rejectedDispatch.toolKey)) {
            return false;
        }
        if (!Checks.areEqual(this.runAfterProposal, rejectedDispatch.runAfterProposal)) {
            return false;
        }
        return this.possibleSideEffects == rejectedDispatch.possibleSideEffects;
    }

    @Override
    public final int hashCode() {
        // Folds invocationId, status, errorCode, safeMessage and toolKey with the 31 multiplier,
        // in constructor order.
        int hashCodeD = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((this.status.hashCode() + (this.invocationId.hashCode() * 31)) * 31, 31, this.errorCode), 31, this.safeMessage), 31, this.toolKey);
        AgentRun agentRun = this.runAfterProposal;
        // A null runAfterProposal adds 0. The sum is then multiplied by 31, and Boolean.hashCode
        // adds 1231 for true or 1237 for false, so flipping only the flag changes the hash by 6.
        return Boolean.hashCode(this.possibleSideEffects) + ((hashCodeD + (agentRun == null ? 0 : agentRun.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Rejected(" rather than the class name, the same prefix
        // RejectedError uses, so a log line's prefix does not tell the two apart.
        StringBuilder sb = new StringBuilder("Rejected(invocationId=");
        sb.append(this.invocationId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        StringBuilderUtils.appendStrings(sb, this.errorCode, ", safeMessage=", this.safeMessage, ", toolKey=");
        sb.append(this.toolKey);
        sb.append(", runAfterProposal=");
        sb.append(this.runAfterProposal);
        sb.append(", possibleSideEffects=");
        return ToStringFormatter.appendBooleanAndClose(")", sb, this.possibleSideEffects);
    }
}
