/*
 * Result of a failed turn, carrying an optional error code, a safe message that is checked on
 * construction, and a retryability.
 */
package agent.lease;

import agent.AgentRetryability;
import java.util.Objects;
import util.HashUtils;

public class FailedTurn implements TurnResult {
    public final String code;
    public final String safeMessage;
    /**
     * Not checked in the constructor, so passing null to the three-argument form makes hashCode
     * throw.
     */
    public final AgentRetryability retryability;

    public FailedTurn(String code, String safeMessage, AgentRetryability retryability) {
        ee.l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        this.retryability = retryability;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedTurn)) {
            return false;
        }
        FailedTurn o = (FailedTurn) other;
        if (!ee.l_2.e(this.code, o.code)) {
            return false;
        }
        if (!ee.l_2.e(this.safeMessage, o.safeMessage)) {
            return false;
        }
        // Retryability values are compared with ==, not equals.
        return this.retryability == o.retryability;
    }

    public final int hashCode() {
        // retryability is dereferenced, so it must be non-null for hashing.
        int d = HashUtils.addStringHash(Objects.hashCode(this.code) * 31, 31, this.safeMessage);
        // code may be null because Objects.hashCode maps null to 0. For example, a null code with
        // message m gives addStringHash(0, 31, m) plus the retryability's hash.
        return this.retryability.hashCode() + d;
    }

    public final String toString() {
        StringBuilder v = HashUtils.builderOf("Failed(code=", this.code, ", safeMessage=", this.safeMessage, ", retryability=");
        v.append(this.retryability);
        v.append(")");
        return v.toString();
    }

    /**
     * Shortcut that sets retryability to SAFE_RETRY.
     */
    public FailedTurn(String code, String safeMessage) {
        this(code, safeMessage, AgentRetryability.SAFE_RETRY);
    }
}
