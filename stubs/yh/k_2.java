/**
 * Stands for OkHttp's RealConnection (stand-in: the state a connection pool reads and writes; OkHttp keeps the
 * real one internal). b = route, d = socket, g = its HTTP/2 connection (null for HTTP/1), j = noNewExchanges,
 * p = calls, q = idleAtNs, h(address, routes) = isEligible.
 */
package yh;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final Route b;
    public Socket d;
    public Object g;
    public boolean j;
    public final List<Reference<h_2>> p = new ArrayList<>();
    public long q = Long.MAX_VALUE;

    public k_2(Route route, Socket socket) {
        this.b = route;
        this.d = socket;
    }

    /**
     * isEligible: the connection takes a new call for [address] while it accepts new exchanges, has room
     * for one more call (one for HTTP/1, any number when multiplexed) and goes to that address.
     */
    public boolean h(uh.a_2 address, List<?> routes) {
        if (this.j || (this.g == null && !this.p.isEmpty())) {
            return false;
        }
        return this.b.a.equals(address);
    }

    /** A connection's route: a = the address it reaches. */
    public static final class Route {
        public final uh.a_2 a;

        public Route(uh.a_2 address) {
            this.a = address;
        }
    }
}
