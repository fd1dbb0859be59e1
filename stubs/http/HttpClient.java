/** Stands for OkHttp's OkHttpClient under the name http.HttpClient (extends the stand-in uh.p_2, which hands on to okhttp3.OkHttpClient). */
package http;

public class HttpClient extends uh.p_2 {
    public HttpClient(okhttp3.OkHttpClient client) {
        super(client);
    }

    /** A client with the library's defaults. */
    public HttpClient() {
        super();
    }
}
