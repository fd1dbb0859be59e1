package app.bridge2;

import org.json.JSONException;

import ud.Continuation;

/**
 * Keeps the setting handler's label, text and last result across a suspension so handle can resume
 * the same call.
 */
public final class ContinuationState extends Continuation {
    public int label;
    public String text;
    public Object result;
    public final SettingHandler handler;

    public ContinuationState(SettingHandler settingHandler, Continuation continuation) {
        super(continuation);
        this.handler = settingHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ActionException, JSONException {
        this.result = value;
        // Marks the call as a resumption of the suspended handler.
        this.label |= 0x80000000;
        return this.handler.handle(null, this);
    }
}
