/*
 * Immutable snapshot of a parked run. It holds the run id with its epoch and checkpoint revision,
 * a wake id and kind, and three optional references (approval, invocation, question). It also
 * holds the transcript JSON text and a creation time. Four strings are passed through l_2.i in the
 * constructor. The three optional ids may be null, and hashCode gives each of them 0 when null.
 * equals, hashCode and toString handle all ten fields in declaration order.
 */
package app.agent2;

import app.tasks.Formatter;
import ee.l_2;
import format.FieldFormat;
import hashing.HashUtils;
import text.TextAppender;

public final class AgentParkTokenEntity {

    public final String runId;

    /**
     * Compared with == and mixed into hashCode as a long right after runId.
     */
    public final long epoch;

    public final long checkpointRevision;

    public final String wakeId;

    public final String kind;

    /**
     * May be null, as may invocationId and questionId; none of the three goes through l_2.i.
     */
    public final String approvalId;

    public final String invocationId;

    public final String questionId;

    public final String transcriptJson;

    public final long createdAtMillis;

    public AgentParkTokenEntity(
        String runId,
        long epoch,
        long checkpointRevision,
        String wakeId,
        String kind,
        String approvalId,
        String invocationId,
        String questionId,
        String transcriptJson,
        long createdAtMillis
    ) {
        l_2.i("runId", runId);
        l_2.i("wakeId", wakeId);
        l_2.i("kind", kind);
        l_2.i("transcriptJson", transcriptJson);
        this.runId = runId;
        this.epoch = epoch;
        this.checkpointRevision = checkpointRevision;
        this.wakeId = wakeId;
        this.kind = kind;
        this.approvalId = approvalId;
        this.invocationId = invocationId;
        this.questionId = questionId;
        this.transcriptJson = transcriptJson;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentParkTokenEntity)) {
            return false;
        }
        AgentParkTokenEntity other = (AgentParkTokenEntity) obj;
        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (this.epoch != other.epoch) {
            return false;
        }
        if (this.checkpointRevision != other.checkpointRevision) {
            return false;
        }
        if (!l_2.e(this.wakeId, other.wakeId)) {
            return false;
        }
        if (!l_2.e(this.kind, other.kind)) {
            return false;
        }
        if (!l_2.e(this.approvalId, other.approvalId)) {
            return false;
        }
        if (!l_2.e(this.invocationId, other.invocationId)) {
            return false;
        }
        if (!l_2.e(this.questionId, other.questionId)) {
            return false;
        }
        if (!l_2.e(this.transcriptJson, other.transcriptJson)) {
            return false;
        }
        return this.createdAtMillis == other.createdAtMillis;
    }

    @Override
    public final int hashCode() {
        // runId.hashCode() * 31 seeds the chain, so hashCode throws if runId is null.
        int hash = this.runId.hashCode() * 31;
        int hash2 = HashUtils.mixLong(this.epoch, hash, 31);
        int hash3 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.checkpointRevision, hash2, 31), 31, this.wakeId), 31, this.kind);
        String approvalId = this.approvalId;
        int hash4 = (hash3 + (approvalId == null ? 0 : approvalId.hashCode())) * 31;
        String invocationId = this.invocationId;
        int hash5 = (hash4 + (invocationId == null ? 0 : invocationId.hashCode())) * 31;
        String questionId = this.questionId;
        // With questionId null this step is (hash5 + 0) * 31; transcriptJson then goes to
        // mixString with no local null check.
        int hash6 = HashUtils.mixString((hash5 + (questionId != null ? questionId.hashCode() : 0)) * 31, 31, this.transcriptJson);
        // createdAtMillis is added last via Long.hashCode with no multiply after it; a time of
        // 1000 adds 1000, since its upper 32 bits are zero.
        return Long.hashCode(this.createdAtMillis) + hash6;
    }

    @Override
    public final String toString() {
        // Unlike the other entities, the builder starts from epoch: the helper receives the epoch
        // value, the class prefix with runId, and the ", epoch=" label together.
        StringBuilder builder = FieldFormat.startWithLong(this.epoch, "AgentParkTokenEntity(runId=", this.runId, ", epoch=");
        Formatter.appendLabeledLong(this.checkpointRevision, ", checkpointRevision=", ", wakeId=", builder);
        TextAppender.appendAll(builder, this.wakeId, ", kind=", this.kind, ", approvalId=");
        TextAppender.appendAll(builder, this.approvalId, ", invocationId=", this.invocationId, ", questionId=");
        TextAppender.appendAll(builder, this.questionId, ", transcriptJson=", this.transcriptJson, ", createdAtMillis=");
        // createdAtMillis and the closing ")" go to the last helper, whose return value is the
        // finished string.
        return HashUtils.endWithLong(this.createdAtMillis, ")", builder);
    }
}
