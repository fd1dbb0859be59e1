package access.capability;

/** A maintenance alert to send once: the request it belongs to and its message (androidx.compose.runtime.g0_2 body 19). */
public final class AlertRequest {
    public final String requestId;
    public final String message;

    public AlertRequest(String requestId, String message) {
        this.requestId = requestId;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "AlertRequest(" + "requestId=" + this.requestId + ", message=" + this.message + ")";
    }
}
