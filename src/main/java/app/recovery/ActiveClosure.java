package app.recovery;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The closure the selector points at: its data schema, when it was applied, its id and hash, its
 * path and payload path, the closure it replaced, and the native slot it runs in.
 */
public final class ActiveClosure {
    public final int dataSchema;
    public final long appliedAt;
    public final String closureId;
    public final String closurePath;
    public final String previousClosureId;
    public final String previousClosureHash;
    public final String closureHash;
    public final String payloadPath;
    public final String slotId;
    public final String abi;

    public ActiveClosure(int dataSchema, long appliedAt, String closureId, String closurePath, String previousClosureId,
            String previousClosureHash, String closureHash, String payloadPath, String slotId, String abi) {
        this.dataSchema = dataSchema;
        this.appliedAt = appliedAt;
        this.closureId = closureId;
        this.closurePath = closurePath;
        this.previousClosureId = previousClosureId;
        this.previousClosureHash = previousClosureHash;
        this.closureHash = closureHash;
        this.payloadPath = payloadPath;
        this.slotId = slotId;
        this.abi = abi;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("dataSchema", dataSchema).put("appliedAt", appliedAt).put("closureId", closureId)
                .put("closurePath", closurePath).put("previousClosureId", previousClosureId)
                .put("previousClosureHash", previousClosureHash).put("closureHash", closureHash).put("payloadPath", payloadPath)
                .put("slotId", slotId).put("abi", abi);
    }

    public static ActiveClosure fromJson(JSONObject json) {
        return new ActiveClosure(json.optInt("dataSchema"), json.optLong("appliedAt"), json.optString("closureId"),
                json.optString("closurePath"), json.optString("previousClosureId"), json.optString("previousClosureHash"),
                json.optString("closureHash"), json.optString("payloadPath"), json.optString("slotId"), json.optString("abi"));
    }

    @Override
    public final String toString() {
        return "ActiveClosure(dataSchema=" + dataSchema + ", appliedAt=" + appliedAt + ", closureId=" + closureId + ", closurePath="
                + closurePath + ", previousClosureId=" + previousClosureId + ", previousClosureHash=" + previousClosureHash
                + ", closureHash=" + closureHash + ", payloadPath=" + payloadPath + ", slotId=" + slotId + ", abi=" + abi + ")";
    }
}
