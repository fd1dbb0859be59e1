/** Stands for OkHttp's RealCall under the name calls.HttpCall (hands on to okhttp3.OkHttpClient.newCall; execute gives an http.HttpResponse). */
package calls;

import java.io.IOException;

public class HttpCall {
    public final http.HttpClient client;
    public final httprequests.HttpRequest request;
    public final boolean forWebSocket;
    private final okhttp3.Call call;

    public HttpCall(http.HttpClient client, httprequests.HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.call = client.client.newCall(request.request);
    }

    /** execute(): the response, or IOException when the request fails. */
    public http.HttpResponse execute() throws IOException {
        return new http.HttpResponse(this.call.execute());
    }

    /** cancel(). */
    public void cancel() {
        this.call.cancel();
    }
}
