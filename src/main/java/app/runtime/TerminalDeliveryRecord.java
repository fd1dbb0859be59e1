/*
 * Value type for one terminal delivery attempt: the request identity, the final state, a delivered
 * flag, and optional failure text and error. The constructor passes identity and finalState
 * through ee.l_2.i, while failure and terminalError may be null. equals, hashCode and toString all
 * cover all five fields.
 */
package app.runtime;

import app.hash.HashUtils;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;

/**
 * Record of one terminal delivery attempt.
 *
 * <p>Holds the request identity, the final state, whether it was delivered, an optional failure
 * message and an optional terminal error.
 */
public final class TerminalDeliveryRecord {
    public final boolean delivered;


    public final ErrorEnvelope terminalError;

    public final RequestIdentity identity;

    public final RequestState finalState;

    public final String failure;


    public TerminalDeliveryRecord(RequestIdentity identity, RequestState finalState, boolean delivered, String failure, ErrorEnvelope terminalError) {
        ee.l_2.i("identity", identity);
        ee.l_2.i("finalState", finalState);
        this.identity = identity;
        this.finalState = finalState;
        this.delivered = delivered;
        this.failure = failure;
        this.terminalError = terminalError;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TerminalDeliveryRecord)) return false;
        var record = (TerminalDeliveryRecord) other;
        if (!ee.l_2.e(identity, record.identity)) return false;
        if (finalState != record.finalState) return false;
        if (delivered != record.delivered) return false;
        if (!ee.l_2.e(failure, record.failure)) return false;
        return ee.l_2.e(terminalError, record.terminalError);
    }

    @Override
    public final int hashCode() {
        // Starts from identity's hash and folds in finalState and then delivered. A null failure
        // or terminalError adds 0 instead of calling hashCode on null.
        var result = identity.hashCode() * 31;
        result = HashUtils.mixBoolean((finalState.hashCode() + result) * 31, 31, delivered);
        result = (result + (failure == null ? 0 : failure.hashCode())) * 31;
        return result + (terminalError == null ? 0 : terminalError.hashCode());
    }

    @Override
    public final String toString() {
        // Produces TerminalDeliveryRecord(identity=..., finalState=..., delivered=...,
        // failure=..., terminalError=...). appendBool writes delivered, then the failure label and
        // value, then the terminalError label.
        var sb = new StringBuilder("TerminalDeliveryRecord(identity=");
        sb.append(identity);
        sb.append(", finalState=");
        sb.append(finalState);
        sb.append(", delivered=");
        app.chat3.ComposeUtilsKt.appendBool(", failure=", failure, ", terminalError=", sb, delivered);
        sb.append(terminalError);
        sb.append(")");
        return sb.toString();
    }
}
