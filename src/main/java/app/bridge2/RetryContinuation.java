package app.bridge2;

import org.json.JSONException;

import ud.Continuation;

/**
 * Keeps the retry delay, error and text across a suspension. Resuming reenters the shell handler's
 * handle.
 */
public final class RetryContinuation extends Continuation {
    public long delayMillis;
    public Object result;
    public String text;
    public int label;
    public ArchiveError error;
    public final ShellHandler handler;

    public RetryContinuation(ShellHandler shellHandler, Continuation continuation) {
        super(continuation);
        this.handler = shellHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ActionException, JSONException {
        this.result = value;
        // Marks the call as a resumption of the suspended handler.
        this.label |= 0x80000000;
        return this.handler.handle(null, this);
    }
}
