/*
 * Consumes model pull events and stops at the first error: an event that is not an Error returns
 * a0_2.a, while an Error becomes an IllegalStateException that carries its code and message.
 */
package app.inference;

import com.jalvimex.sdk.ModelManagerWrapper;
import ee.l_2;
import gh.i_2;
import nd.a0_2;
import org.json.JSONObject;
import sd.d_2;

public final class PullEventCollector implements i_2 {
    /**
     * Holds no state, so the single INSTANCE can serve every caller.
     */
    public static final PullEventCollector INSTANCE = new PullEventCollector();

    @Override
    public final Object a(Object obj, d_2 continuation) {
        try {
            ModelManagerWrapper.PullEvent pullEvent = (ModelManagerWrapper.PullEvent) obj;
            if (pullEvent instanceof ModelManagerWrapper.PullEvent.Error) {
                JSONObject jSONObject = new JSONObject();
                JSONObject put = jSONObject.put("code", ((ModelManagerWrapper.PullEvent.Error) pullEvent).getCode());
                ModelManagerWrapper.PullEvent.Error error = (ModelManagerWrapper.PullEvent.Error) pullEvent;
                l_2.h("put(...)", put.put("message", error.getMessage()));
                throw new IllegalStateException(("JalviMex LOCALFS import failed (" + error.getCode() + "): " + error.getMessage()).toString());
            }
            return a0_2.a;
        } catch (Throwable thrown) {
            // Any Throwable, including a ClassCastException when obj is not a PullEvent, is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows checked exceptions such as JSONException without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
