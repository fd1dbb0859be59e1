package app.capability;

import java.net.Socket;
import ud.c_2;

/**
 * Keeps the saved state of a suspended LoopbackServer.serveConnection call, including its socket,
 * so the call can resume where it paused.
 */
public final class GrantContinuation extends c_2 {

    public int stage;
    public Object result;
    public Socket socket;
    public final LoopbackServer outer;

    public GrantContinuation(LoopbackServer loopbackServer, c_2 continuation) {
        super(continuation);
        this.outer = loopbackServer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed so it continues from its saved state
        this.stage |= Integer.MIN_VALUE;
        // The null arguments are not used on resumption; the call picks up its state from this
        // object.
        return this.outer.serveConnection(null, null, this);
    }
}
