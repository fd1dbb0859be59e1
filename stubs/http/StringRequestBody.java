/** Stands for OkHttp's RequestBody made from a string under the name http.StringRequestBody (an app.logging.RingLogger; hands on to okhttp3.RequestBody). */
package http;

public class StringRequestBody extends app.logging.RingLogger {
    public StringRequestBody(okhttp3.RequestBody body) {
        super(body);
    }
}
