/** Stands for OkHttp's Request under the name httprequests.HttpRequest (hands on to okhttp3.Request). */
package httprequests;

public class HttpRequest {
    public final okhttp3.Request request;

    public HttpRequest(okhttp3.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return this.request.toString();
    }
}
