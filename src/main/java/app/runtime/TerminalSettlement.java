/*
 * Result of RequestRegistry.settle when a request makes its first terminal transition: the entry's
 * identity, the terminal state it reached and the error recorded with it, which may be null. As a
 * value type, its equals, hashCode and toString use exactly these three fields.
 */
package app.runtime;

import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;

public final class TerminalSettlement {
    public final RequestIdentity identity;

    public final RequestState state;

    public final ErrorEnvelope error;

    public TerminalSettlement(RequestIdentity identity, RequestState state, ErrorEnvelope error) {
        ee.l_2.i("identity", identity);
        this.identity = identity;
        this.state = state;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalSettlement)) {
            return false;
        }
        TerminalSettlement that = (TerminalSettlement) other;
        if (!ee.l_2.e(identity, that.identity)) {
            return false;
        }
        if (state != that.state) {
            return false;
        }
        if (!ee.l_2.e(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.identity.hashCode() * 31;
        int result = (state.hashCode() + i) * 31;
        ErrorEnvelope error = this.error;
        // A null error adds 0, so a settlement without an error hashes from identity and state
        // alone.
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "TerminalSettlement(identity=" + identity + ", state=" + state + ", error=" + error + ")";
    }
}
