/*
 * Pairs the given database handle with a StatementBinder built with 17; loadSession wraps the
 * session id in a ChatStoreOperation and hands it, with the caller's continuation, to l7_2.t0,
 * returning that call's result as is.
 */
package app.agent2;

import app.dispatch.u_2;
import ud.c_2;
import app.inference.l7_2;

public final class AgentSessionStore {
    public final u_2 store;
    public final StatementBinder mapper;

    public AgentSessionStore(u_2 database) {
        this.store = database;
        this.mapper = new StatementBinder(17);
    }

    public final Object loadSession(String sessionId, c_2 continuation) {
        ChatStoreOperation operation = new ChatStoreOperation(sessionId, 14);
        return l7_2.t0(this.store, true, false, operation, continuation);
    }
}
