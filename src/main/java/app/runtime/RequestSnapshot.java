/*
 * Immutable view of one request: its identity, current state, whether it is terminal, the terminal
 * error if any, and the epoch and generation recorded at registration. equals compares all six
 * fields, hashCode folds them in the same order, and toString prints them in that order.
 */
package app.runtime;

import app.chat3.ComposeUtilsKt;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;
import hashing.HashUtils;

public final class RequestSnapshot {
    public final RequestIdentity identity;

    public final RequestState state;

    /**
     * Stored alongside state rather than derived from it, so equality and hashing count both.
     */
    public final boolean terminal;

    public final ErrorEnvelope terminalError;

    public final long registeredAtEpoch;

    public final long registeredAtGeneration;

    public RequestSnapshot(RequestIdentity identity, RequestState state, boolean terminal, ErrorEnvelope errorEnvelope, long registeredAtEpoch, long registeredAtGeneration) {
        ee.l_2.i("identity", identity);
        this.identity = identity;
        this.state = state;
        this.terminal = terminal;
        // Null for a request that is not terminal or that ended without an error; hashCode counts
        // null as 0.
        this.terminalError = errorEnvelope;
        this.registeredAtEpoch = registeredAtEpoch;
        this.registeredAtGeneration = registeredAtGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestSnapshot)) {
            return false;
        }
        RequestSnapshot that = (RequestSnapshot) other;
        if (!ee.l_2.e(identity, that.identity)) {
            return false;
        }
        if (state != that.state) {
            return false;
        }
        if (terminal != that.terminal) {
            return false;
        }
        if (!ee.l_2.e(terminalError, that.terminalError)) {
            return false;
        }
        if (registeredAtEpoch != that.registeredAtEpoch) {
            return false;
        }
        return registeredAtGeneration == that.registeredAtGeneration;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the total multiplied by 31 before the next one, in declaration
        // order; identity must be non-null because its hashCode is called directly.
        int i = this.identity.hashCode() * 31;
        int result = HashUtils.hashWithBoolean((state.hashCode() + i) * 31, 31, terminal);
        ErrorEnvelope terminalError = this.terminalError;
        int withError = (result + (terminalError == null ? 0 : terminalError.hashCode())) * 31;
        int withEpoch = HashUtils.hashWithLong(registeredAtEpoch, withError, 31);
        return Long.hashCode(registeredAtGeneration) + withEpoch;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RequestSnapshot(identity=");
        stringBuilder.append(identity);
        stringBuilder.append(", state=");
        stringBuilder.append(state);
        stringBuilder.append(", terminal=");
        stringBuilder.append(terminal);
        stringBuilder.append(", terminalError=");
        stringBuilder.append(terminalError);
        stringBuilder.append(", registeredAtEpoch=");
        stringBuilder.append(registeredAtEpoch);
        // Appends the generation with its label and the closing parenthesis to finish the text.
        return ComposeUtilsKt.appendLabeledLong(registeredAtGeneration, ", registeredAtGeneration=", ")", stringBuilder);
    }
}
