/** Stands for OkHttp's HttpUrl under the name http.RequestUrl, as the update-redirect guard reads it (url = the URL text; hands on to okhttp3.HttpUrl). */
package http;

public final class RequestUrl {
    public final okhttp3.HttpUrl httpUrl;
    public final String url;

    public RequestUrl(okhttp3.HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.url = httpUrl.toString();
    }

    @Override
    public String toString() {
        return url;
    }
}
