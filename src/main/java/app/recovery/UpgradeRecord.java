package app.recovery;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The evidence of one upgrade: the stage it reached, the candidate and its closure hash, the
 * staging path, the closure it replaces and when it started; reason says why it stopped. Built
 * with Kotlin's default mask: bit 256 leaves reason null, and withStage keeps every field whose
 * bit is set (510 keeps the reason too, 254 replaces it).
 */
public final class UpgradeRecord {
    public final UpgradeStage stage;
    public final String candidateId;
    public final String closureHash;
    public final String stagingPath;
    public final String previousClosureId;
    public final String previousClosureHash;
    public final int previousSchema;
    public final long startedAt;
    public final String reason;

    public UpgradeRecord(UpgradeStage stage, String candidateId, String closureHash, String stagingPath, String previousClosureId,
            String previousClosureHash, int previousSchema, long startedAt, String reason) {
        ee.l_2.i("stage", stage);
        ee.l_2.i("candidateId", candidateId);
        this.stage = stage;
        this.candidateId = candidateId;
        this.closureHash = closureHash;
        this.stagingPath = stagingPath;
        this.previousClosureId = previousClosureId;
        this.previousClosureHash = previousClosureHash;
        this.previousSchema = previousSchema;
        this.startedAt = startedAt;
        this.reason = reason;
    }

    public UpgradeRecord(UpgradeStage stage, String candidateId, String closureHash, String stagingPath, String previousClosureId,
            String previousClosureHash, int previousSchema, long startedAt, String reason, int defaults) {
        this(stage, candidateId, closureHash, stagingPath, previousClosureId, previousClosureHash, previousSchema, startedAt,
                (defaults & 256) != 0 ? null : reason);
    }

    /** The record moved to stage; the reason is replaced unless bit 256 of defaults keeps the current one. */
    public static UpgradeRecord withStage(UpgradeRecord record, UpgradeStage stage, String reason, int defaults) {
        return new UpgradeRecord(stage, record.candidateId, record.closureHash, record.stagingPath, record.previousClosureId,
                record.previousClosureHash, record.previousSchema, record.startedAt, (defaults & 256) != 0 ? record.reason : reason);
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("stage", stage.name()).put("candidateId", candidateId).put("closureHash", closureHash)
                .put("stagingPath", stagingPath).put("previousClosureId", previousClosureId)
                .put("previousClosureHash", previousClosureHash).put("previousSchema", previousSchema)
                .put("startedAt", startedAt).put("reason", reason == null ? JSONObject.NULL : reason);
    }

    public static UpgradeRecord fromJson(JSONObject json) throws JSONException {
        return new UpgradeRecord(UpgradeStage.valueOf(json.getString("stage")), json.getString("candidateId"),
                json.optString("closureHash"), json.optString("stagingPath"), json.optString("previousClosureId"),
                json.optString("previousClosureHash"), json.optInt("previousSchema"), json.optLong("startedAt"),
                json.isNull("reason") ? null : json.optString("reason"));
    }

    @Override
    public final String toString() {
        return "UpgradeRecord(stage=" + stage + ", candidateId=" + candidateId + ", closureHash=" + closureHash + ", stagingPath="
                + stagingPath + ", previousClosureId=" + previousClosureId + ", previousClosureHash=" + previousClosureHash
                + ", previousSchema=" + previousSchema + ", startedAt=" + startedAt + ", reason=" + reason + ")";
    }
}
