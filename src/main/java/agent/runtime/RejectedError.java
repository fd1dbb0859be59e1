/*
 * DispatchRejection wrapping one AgentError. equals, hashCode and toString all delegate to that
 * error, so two wrappers match exactly when their errors do, and the text reads
 * Rejected(error=...).
 */
package agent.runtime;

import checks.Checks;
import agent.AgentError;

public final class RejectedError implements DispatchRejection {
    public final AgentError error;

    public RejectedError(AgentError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof RejectedError) ? false : Checks.areEqual(this.error, ((RejectedError) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
