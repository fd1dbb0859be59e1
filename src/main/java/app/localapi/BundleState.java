package app.localapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The state of one streamed Responses API answer: the id of the output message item its deltas
 * belong to, and the running sequence number each stream event carries. Worked out from
 * ResponseStreamHandler, which starts every output_text delta with newEvent and adds item_id.
 */
public final class BundleState {
    public final String itemId;
    private int nextSequenceNumber;

    public BundleState(String itemId) {
        this.itemId = itemId;
    }

    /** A new stream event of the given type with the next sequence number (0, 1, 2 ...). */
    public synchronized JSONObject newEvent(String type) throws JSONException {
        return new JSONObject().put("type", type).put("sequence_number", this.nextSequenceNumber++);
    }

    @Override
    public String toString() {
        return "BundleState(itemId=" + this.itemId + ", nextSequenceNumber=" + this.nextSequenceNumber + ")";
    }
}
