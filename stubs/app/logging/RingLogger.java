/** Stands for OkHttp's RequestBody under the name app.logging.RingLogger (extends the stand-in uh.k_2, which hands on to okhttp3.RequestBody). */
package app.logging;

public class RingLogger extends uh.k_2 {
    public RingLogger(okhttp3.RequestBody body) {
        super(body);
    }

    /**
     * The shrunk build's merged body classes take (contentType, byteCount, content, kind); kind 20
     * (codec.RemoteComfyEndpoint.postRequest) is a byte-array body from offset 0.
     */
    public RingLogger(okhttp3.MediaType contentType, int byteCount, byte[] content, int kind) {
        super(okhttp3.RequestBody.create(content, contentType, 0, byteCount));
    }
}
