/** Stands for OkHttp's RequestBody made from a string under the name http.StringRequestBody (an app.logging.RingLogger; hands on to okhttp3.RequestBody). */
package http;

public class StringRequestBody extends app.logging.RingLogger {
    public StringRequestBody(okhttp3.RequestBody body) {
        super(body);
    }

    /** A byte-array body (kind 20, as AgentUtils.toRequestBody makes it) of the media type uh.n_2 gives. */
    public StringRequestBody(uh.n_2 contentType, int byteCount, byte[] content, int kind) {
        super(contentType == null ? null : contentType.type, byteCount, content, kind);
    }
}
