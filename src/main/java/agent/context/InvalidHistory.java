/*
 * Failure outcome of context assembly that carries an AgentError and a message string, with
 * equality and hashing over both.
 */
package agent.context;

import ee.l_2;

import agent.AgentError;

public final class InvalidHistory implements ContextAssemblyResult {
    public final AgentError error;
    public final String safeMessage;

    /**
     * Takes the message first and the error second, the reverse of the order used by the fields
     * and by toString.
     */
    public InvalidHistory(String safeMessage, AgentError error) {
        this.error = error;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidHistory)) return false;
        final InvalidHistory invalidhistory = (InvalidHistory)other;
        if (!l_2.e(this.error, invalidhistory.error)) return false;
        if (!l_2.e(this.safeMessage, invalidhistory.safeMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes error's hash times 31 plus the message's hash, so both fields must be non-null
        // for hashCode to return.
        return this.safeMessage.hashCode() + this.error.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "InvalidHistory(error=" + this.error + ", safeMessage=" + this.safeMessage + ")";
    }

    public final AgentError getError() {
        return this.error;
    }
}
