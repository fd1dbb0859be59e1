/** Stands for OkHttp's RequestBody under the name app.logging.RingLogger (extends the stand-in uh.k_2, which hands on to okhttp3.RequestBody). */
package app.logging;

public class RingLogger extends uh.k_2 {
    public RingLogger(okhttp3.RequestBody body) {
        super(body);
    }
}
