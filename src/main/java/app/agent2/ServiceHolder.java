/*
 * Stores the given u_2 as dispatcher; the constructor also builds a c_2 from an
 * HttpRequestException(11) and an ArraySchema(5).
 */
package app.agent2;

import app.dispatch.c_2;
import app.dispatch.u_2;

public final class ServiceHolder {
    public final u_2 dispatcher;

    public ServiceHolder(u_2 dataSource) {
        this.dispatcher = dataSource;
        // The constructed instance is not kept.
        new c_2(new HttpRequestException(11), new ArraySchema(5));
    }
}
