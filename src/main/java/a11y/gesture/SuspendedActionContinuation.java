/*
 * A continuation for a RequestHandler call: it keeps the value it is resumed with and an int
 * label, and when resumed it passes itself back to the handler.
 */
package a11y.gesture;

import java.io.IOException;

import org.json.JSONException;

import app.process2.RequestHandler;
import ud.c_2;

public final class SuspendedActionContinuation extends c_2 {
    public int label;
    public Object result;
    public final RequestHandler step;
    
    public SuspendedActionContinuation( RequestHandler step, c_2 continuation) {
        super( continuation);
        this.step = step;
    }
    
    
    @Override
    public final Object invokeSuspend(Object obj) throws IOException, JSONException {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        label |= Integer.MIN_VALUE;
        // Passes null first and this continuation second, so the handler receives this object with
        // result and label just set.
        return step.handle( null, this);
    }
}
