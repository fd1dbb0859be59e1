/*
 * Suspension state for the static BrowserTab2.readVisibleLines, tied to one BrowserTab2 as owner.
 */
package app.browser;

import org.json.JSONException;
import ud.c_2;

public final class JsonContinuation extends c_2 {
    public int state;
    public Object result;
    public final BrowserTab2 owner;

    public JsonContinuation(BrowserTab2 session, c_2 completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object object) throws JSONException {
        // Keeps the resumed value, sets the sign bit of state, then re-enters readVisibleLines,
        // whose JSONException passes back to the resumer.
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return BrowserTab2.readVisibleLines(this.owner, null, this);
    }
}
