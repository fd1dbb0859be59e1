package app.localapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Frames the Responses API stream events of one streamed answer: each event carries its type, the
 * answer's next sequence number and the response object. Worked out from CancelledResponseWriter,
 * which writes a "response.failed" event as format(response, "response.failed") through
 * MaintenanceController.writeEvent, and from BundleState, whose newEvent numbers the events of
 * the same stream.
 */
public final class LocalApiHttpDispatcher {
    public final BundleState state;

    public LocalApiHttpDispatcher(BundleState state) {
        ee.l_2.i("state", state);
        this.state = state;
    }

    /** The event: type, sequence_number and the response. */
    public JSONObject format(JSONObject response, String type) throws JSONException {
        return this.state.newEvent(type).put("response", response);
    }

    @Override
    public String toString() {
        return "LocalApiHttpDispatcher(state=" + this.state + ")";
    }
}
