package app.localapi;

/**
 * The token of one running generation: the runtime's session number for it and the request id.
 * Worked out from NativeSupport.kt (beginStopGeneration numbers it from the runtime's last access
 * time and keeps it as the active generation; endStopGeneration clears the active generation only
 * for an equal token) and app.inference.ContinuationState, which keeps one across the generation
 * call's suspension.
 */
public final class Dispatcher {
    public final long sessionId;
    public final String requestId;

    public Dispatcher(long sessionId, String requestId) {
        ee.l_2.i("requestId", requestId);
        this.sessionId = sessionId;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dispatcher)) {
            return false;
        }
        Dispatcher that = (Dispatcher) other;
        return this.sessionId == that.sessionId && this.requestId.equals(that.requestId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.sessionId) * 31 + this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return "Dispatcher(sessionId=" + this.sessionId + ", requestId=" + this.requestId + ")";
    }
}
