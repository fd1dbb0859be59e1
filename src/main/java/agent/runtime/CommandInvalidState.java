/*
 * PolicyDecision holding one non-null message. It has no other state, so equality and hash depend
 * on that message alone.
 */
package agent.runtime;

import checks.Checks;
import app.runtime3.StringFormatter;

public final class CommandInvalidState implements PolicyDecision {
    public final String safeMessage;

    public CommandInvalidState(String safeMessage) {
        Checks.checkNotNullArgument("safeMessage", safeMessage);
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandInvalidState)) {
            return false;
        }
        return Checks.areEqual(this.safeMessage, ((CommandInvalidState) other).safeMessage);
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the message's hash, so instances with the same message hash
        // alike.
        return this.safeMessage.hashCode() + 1894987947;
    }

    @Override
    public final String toString() {
        // The text reads as a Rejected entry with error code COMMAND_INVALID_STATE rather than the
        // class name, so logs show this type under that label.
        return StringFormatter.concat("Rejected(errorCode=COMMAND_INVALID_STATE, safeMessage=", this.safeMessage, ")");
    }
}
