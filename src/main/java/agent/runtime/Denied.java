/*
 * Run outcome holding an optional error code, a message, and a flag for whether side effects may
 * have happened. Equality, hashing and the text form use all three fields.
 */
package agent.runtime;

import app.tasks.Formatter;
import ee.l_2;
import util.HashUtils;

public final class Denied implements AgentRunOutcome {
    public final String errorCode;
    public final String safeMessage;
    public final boolean possibleSideEffects;

    /**
     * Only safeMessage goes through l_2.i; errorCode may be null.
     */
    public Denied(String errorCode, String safeMessage, boolean possibleSideEffects) {
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.possibleSideEffects = possibleSideEffects;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Denied)) {
            return false;
        }
        Denied denied = (Denied) obj;
        return l_2.e(this.errorCode, denied.errorCode) && l_2.e(this.safeMessage, denied.safeMessage) && this.possibleSideEffects == denied.possibleSideEffects;
    }

    public final int hashCode() {
        // A null error code contributes 0, and the flag's Boolean hash is added last, outside the
        // multiply chain.
        return Boolean.hashCode(this.possibleSideEffects) + HashUtils.combineHash((this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31, 31, this.safeMessage);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Denied(errorCode=");
        sb.append(this.errorCode);
        sb.append(", safeMessage=");
        sb.append(this.safeMessage);
        sb.append(", possibleSideEffects=");
        // Formatter appends the flag and the closing parenthesis and returns the finished text.
        return Formatter.appendBooleanAndClose(")", sb, this.possibleSideEffects);
    }
}
