/*
 * Immutable failure result of a packaging operation, holding an ExportErrorCode and a message
 * text. Equality and hashing cover both fields, so two failures with the same code and text
 * compare and hash alike.
 */
package agent.packaging;

import runtime.Intrinsics;

public final class AgentFailure<T> implements PackageResult<T> {

    public final ExportErrorCode code;

    public final String safeMessage;

    public AgentFailure(ExportErrorCode code, String safeMessage) {
        Intrinsics.checkNotNullParameter("code", code);
        Intrinsics.checkNotNullParameter("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentFailure)) {
            return false;
        }
        AgentFailure other = (AgentFailure) obj;
        // Codes are compared by reference, not with equals.
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safeMessage, other.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code's hash is multiplied by 31 before the message hash is added; for example,
        // hashes 2 and 5 give 67.
        int i = this.code.hashCode() * 31;
        return this.safeMessage.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Failure(code=" + this.code + ", safeMessage=" + this.safeMessage + ")";
    }
}
