/*
 * Immutable value for one timestamped entry against a run attempt: state, stage, an optional
 * message and atMs. equals compares the five String fields and atMs. hashCode and toString also
 * include a fixed id of 0, which adds nothing to the hash because Long.hashCode(0L) is 0.
 */
package app.video;

import app.localapi.Utils;
import pointer.icon.StringBuilderUtils;
import runtime.Checks;
import util.HashUtils;

public final class VideoRunEventEntity {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRunEventEntity)) {
            return false;
        }
        VideoRunEventEntity videoRunEventEntity = (VideoRunEventEntity) obj;
        return Checks.areEqual(this.runId, videoRunEventEntity.runId) && Checks.areEqual(this.attemptId, videoRunEventEntity.attemptId) && Checks.areEqual(this.state, videoRunEventEntity.state) && Checks.areEqual(this.stage, videoRunEventEntity.stage) && Checks.areEqual(this.message, videoRunEventEntity.message) && this.atMs == videoRunEventEntity.atMs;
    }

    @Override
    public final int hashCode() {
        // The id is always 0 and is hashed as such.
        int hash = HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(Long.hashCode(0L) * 31, 31, this.runId), 31, this.attemptId), 31, this.state), 31, this.stage);
        String message = this.message;
        // message is the only nullable field and maps to 0 when null. atMs is added last without *
        // 31, so for small non-negative atMs values two otherwise equal events differing by 1 in
        // atMs hash 1 apart.
        return Long.hashCode(this.atMs) + ((hash + (message == null ? 0 : message.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("VideoRunEventEntity(id=0, runId=", this.runId, ", attemptId=", this.attemptId, ", state=");
        StringBuilderUtils.appendFields(builder, this.state, ", stage=", this.stage, ", message=");
        // Utils.appendLong receives atMs, the message that completes the open message label, and
        // the atMs label.
        Utils.appendLong(this.atMs, this.message, ", atMs=", builder);
        return builder.append(")").toString();
    }

    public final String runId;
    public final long atMs;

    public final String attemptId;

    public final String message;

    public final String stage;

    public final String state;

    /**
     * atMs comes first here, unlike in toString and equals. message is the one String not checked,
     * so it may be null.
     */
    public VideoRunEventEntity(long atMs, String runId, String attemptId, String state, String stage, String message) {
        Checks.checkParameter("runId", runId);
        Checks.checkParameter("attemptId", attemptId);
        Checks.checkParameter("state", state);
        Checks.checkParameter("stage", stage);
        this.runId = runId;
        this.attemptId = attemptId;
        this.state = state;
        this.stage = stage;
        this.message = message;
        this.atMs = atMs;
    }
}
