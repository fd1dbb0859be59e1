/** Stands for OkHttp's ResponseBody under its own name (extends uh.u_2). */
package uh;

public class ResponseBody extends u_2 {
    public ResponseBody(okhttp3.ResponseBody body) {
        super(body);
    }
}
