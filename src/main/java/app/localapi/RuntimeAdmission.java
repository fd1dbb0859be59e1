package app.localapi;

/**
 * Whether the local runtime takes a new operation now (ConfigProvider.admission, read by
 * LoopbackHttp.handleVideoGeneration): when busy, the message, error details and retry delay the
 * 409 answer carries.
 */
public final class RuntimeAdmission {
    public final boolean busy;
    public final String message;
    public final String detailsJson;
    public final long retryAfterMillis;

    public RuntimeAdmission(boolean busy, String message, String detailsJson, long retryAfterMillis) {
        this.busy = busy;
        this.message = message;
        this.detailsJson = detailsJson;
        this.retryAfterMillis = retryAfterMillis;
    }

    @Override
    public String toString() {
        return "RuntimeAdmission(busy=" + this.busy + ", message=" + this.message + ", detailsJson=" + this.detailsJson
                + ", retryAfterMillis=" + this.retryAfterMillis + ")";
    }
}
