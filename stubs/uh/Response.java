/** Stands for OkHttp's Response under its own name (extends uh.s_2; code and body as the long name's fields). */
package uh;

public class Response extends s_2 {
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        super(response);
        this.code = Y;
        this.body = p0;
    }

    public static String a(String name, Response response) {
        return s_2.a(name, response);
    }
}
