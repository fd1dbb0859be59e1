/*
 * Failure outcome of context assembly that pairs an AgentError with an estimated token count;
 * equality, hashing and toString use both fields.
 */
package agent.context;

import ee.l_2;

import agent.AgentError;

public final class Overflow implements ContextAssemblyResult {
    public final AgentError error;
    public final int estimatedTokens;

    public Overflow(AgentError error, int estimatedTokens) {
        this.error = error;
        this.estimatedTokens = estimatedTokens;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Overflow)) return false;
        final Overflow overflow = (Overflow)other;
        if (!l_2.e(this.error, overflow.error)) return false;
        return this.estimatedTokens == overflow.estimatedTokens;
    }

    @Override
    public final int hashCode() {
        // Computes error's hash times 31 plus the count's hash, so error must be non-null here.
        return Integer.hashCode(this.estimatedTokens) + this.error.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Overflow(error=" + this.error + ", estimatedTokens=" + this.estimatedTokens + ")";
    }

    public final AgentError getError() {
        return this.error;
    }
}
