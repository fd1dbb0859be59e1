package app.bridge2;

import org.json.JSONException;

import ud.Continuation;

/**
 * Holds the overlay handler's label, text and snapshot across a suspension so handle can resume
 * the same call.
 */
public final class StateContinuation extends Continuation {
    public Object result;
    public int label;
    public String text;
    public OverlaySnapshot snapshot;
    public final OverlayRouteHandler handler;

    public StateContinuation(OverlayRouteHandler overlayRouteHandler, Continuation continuation) {
        super(continuation);
        this.handler = overlayRouteHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ActionException, JSONException {
        this.result = value;
        // Marks the call as a resumption of the suspended handler.
        this.label |= 0x80000000;
        return this.handler.handle(null, this);
    }
}
