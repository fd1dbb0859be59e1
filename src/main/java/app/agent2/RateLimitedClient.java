/*
 * Stores the given database handle and builds a c_2 from a StatementBinder created with 9 and an
 * ArraySchema created with 3.
 */
package app.agent2;

import app.dispatch.c_2;
import app.dispatch.u_2;

public final class RateLimitedClient {
    public final u_2 transport;
    public final c_2 limiter;

    public RateLimitedClient(u_2 database) {
        this.transport = database;
        this.limiter = new c_2(new StatementBinder(9), new ArraySchema(3));
    }
}
