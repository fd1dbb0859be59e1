/** Stands for OkHttp's Request (hands on to okhttp3.Request). */
package bi;

public class g {
    public final okhttp3.Request request;

    public g(okhttp3.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
