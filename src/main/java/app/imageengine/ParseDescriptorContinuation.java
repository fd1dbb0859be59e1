/*
 * Keeps a suspended step's position, its last result and the JSON object and text it works on. On
 * resumption it marks itself resumed and re-enters the runner's writeReceipt with itself as the
 * frame.
 */
package app.imageengine;

import org.json.JSONObject;

import app.recovery2.PayloadHolder;
import frames.SuspendFrame;

public final class ParseDescriptorContinuation extends SuspendFrame {
    public int label;
    public JSONObject json;
    public Object result;
    public String text;
    public final PayloadHolder runner;

    public ParseDescriptorContinuation(PayloadHolder runner, SuspendFrame caller) {
        super(caller);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.runner.writeReceipt(this);
    }
}
