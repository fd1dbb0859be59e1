/** Stands for OkHttp's RealCall (hands on to okhttp3.Call; f = execute, d = cancel, Z = its timeout, x0 = cancelled through d). */
package yh;

import java.util.concurrent.TimeUnit;

public class h_2 {
    public final okhttp3.Call call;
    public final Timeout Z;
    public volatile boolean x0;

    public h_2(uh.p_2 client, bi.g request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
        this.Z = new Timeout(call.timeout());
    }

    /** connection: the pooled connection this call holds, once acquired. */
    public k_2 connection;

    /** acquireConnectionNoEvents(connection): holds it and joins its calls. */
    public void b(k_2 connection) {
        this.connection = connection;
        connection.p.add(new f_2(this, null));
    }

    /** execute(). */
    public uh.Response f() throws java.io.IOException {
        return new uh.Response(call.execute());
    }

    /** cancel(). */
    public void d() {
        x0 = true;
        call.cancel();
    }

    /** A call's timeout (g = timeout(value, unit)). */
    public static final class Timeout {
        public final okio.Timeout timeout;

        Timeout(okio.Timeout timeout) {
            this.timeout = timeout;
        }

        public Timeout g(long timeout, TimeUnit unit) {
            this.timeout.timeout(timeout, unit);
            return this;
        }
    }
}
