/*
 * Keeps the locals of VideoRunService.awaitTerminal across a suspension. On resume, invokeSuspend
 * stores the result and re-enters that method with this frame.
 */
package app.importer;

import org.json.JSONException;

import coroutinesupport.ContinuationFrame;

public final class JsonContinuation extends ContinuationFrame {
    public int continuationLabel;
    public Object result;
    public String text;
    public String name;
    public final VideoRunService owner;

    public JsonContinuation(VideoRunService videoRunService, ContinuationFrame continuation) {
        super(continuation);
        this.owner = videoRunService;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) throws JSONException {
        this.result = invokeResult;
        // Only the top bit of the label is set, so its lower bits are unchanged. Any JSONException
        // from awaitTerminal propagates out of invokeSuspend.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.awaitTerminal(null, null, this);
    }
}
