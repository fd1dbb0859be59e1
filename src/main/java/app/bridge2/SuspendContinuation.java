package app.bridge2;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

import ud.Continuation;

/**
 * Carries the shell command and process reference across suspensions. Resuming reenters
 * handler.execute rather than handle.
 */
public final class SuspendContinuation extends Continuation {
    public Object result;
    public int label;
    public ShellInvocation command;
    public AtomicReference processRef;
    public final ShellHandler handler;

    public SuspendContinuation(ShellHandler shellHandler, Continuation continuation) {
        super(continuation);
        this.handler = shellHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        this.result = value;
        // Marks the call as a resumption of the suspended handler.
        this.label |= 0x80000000;
        return this.handler.execute(null, this);
    }
}
