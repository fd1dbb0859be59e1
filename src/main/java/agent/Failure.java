/*
 * Represents an error result usable both as an AgentRecipe and as a PortOutcome: an error code, a
 * message, and whether side effects may already have happened. Both strings are null-checked up
 * front, which lets equals and hashCode dereference them directly.
 */
package agent;

import java.util.Objects;

public final class Failure implements AgentRecipe, PortOutcome {
    public final String errorCode;
    public final String safeMessage;
    public final boolean possibleSideEffects;

    public Failure(String errorCode, String safeMessage, boolean possibleSideEffects) {
        this.errorCode = Objects.requireNonNull(errorCode, "errorCode");
        this.safeMessage = Objects.requireNonNull(safeMessage, "safeMessage");
        this.possibleSideEffects = possibleSideEffects;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        Failure failure = (Failure) other;
        return errorCode.equals(failure.errorCode) && safeMessage.equals(failure.safeMessage)
                && possibleSideEffects == failure.possibleSideEffects;
    }

    @Override public int hashCode() {
        int result = errorCode.hashCode();
        result = result * 31 + safeMessage.hashCode();
        result = result * 31 + Boolean.hashCode(possibleSideEffects);
        return result;
    }

    @Override public String toString() {
        return "Failure(errorCode=" + errorCode + ", safeMessage=" + safeMessage +
                ", possibleSideEffects=" + possibleSideEffects + ")";
    }
}
