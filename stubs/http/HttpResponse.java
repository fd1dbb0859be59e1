/** Stands for OkHttp's Response under the name http.HttpResponse (extends the stand-in uh.Response: code, body, close). */
package http;

public class HttpResponse extends uh.Response {
    public HttpResponse(okhttp3.Response response) {
        super(response);
    }
}
