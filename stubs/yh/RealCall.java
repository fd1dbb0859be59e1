/** Stands for OkHttp's RealCall under its own name (extends yh.h_2). */
package yh;

public class RealCall extends h_2 {
    public RealCall(uh.p_2 client, bi.g request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}
