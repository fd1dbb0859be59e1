/** Stands for OkHttp's Response (hands on to okhttp3.Response; Y = code, p0 = body, b() = isSuccessful, a(name, response) = header). */
package uh;

public class s_2 implements java.io.Closeable {
    public final okhttp3.Response response;
    public final int Y;
    public final ResponseBody p0;

    public s_2(okhttp3.Response response) {
        this.response = response;
        this.Y = response.code();
        this.p0 = response.body() == null ? null : new ResponseBody(response.body());
    }

    /** header(name) of a response, or null. */
    public static String a(String name, s_2 response) {
        return response.response.header(name);
    }

    /** isSuccessful. */
    public boolean b() {
        return response.isSuccessful();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
