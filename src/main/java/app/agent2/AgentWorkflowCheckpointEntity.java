/*
 * Immutable value for one workflow checkpoint row: a frame key, its revision, the definition id
 * and version, the JSON payload and the last update time. Equality, the hash and the string form
 * all cover all six fields. Two rows therefore compare equal only when every column matches,
 * updatedAtMillis included.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import app.hash.HashUtils;

/**
 * Workflow checkpoint row of the {@code agent_workflow_checkpoints} table.
 */
public final class AgentWorkflowCheckpointEntity {
    /**
     * Primary key of the frame.
     */
    public final String frameKey;


    /**
     * Frame revision.
     */
    public final long revision;

    /**
     * Serialized workflow state as JSON.
     */
    public final String payloadJson;

    /**
     * Stored next to the payload with definitionVersion; equals compares it and it is folded into
     * the hash.
     */
    public final String definitionId;

    public final long definitionVersion;

    /**
     * Time of the last update in milliseconds.
     */
    public final long updatedAtMillis;

    /**
     * The three longs come first and the three strings after, unlike the field order. Callers must
     * keep to this order, because swapping two long or two String arguments still compiles.
     */
    public AgentWorkflowCheckpointEntity(long revision, long definitionVersion, long updatedAtMillis, String frameKey, String definitionId, String payloadJson) {
        ee.l_2.i("frameKey", frameKey);
        ee.l_2.i("definitionId", definitionId);
        ee.l_2.i("payloadJson", payloadJson);
        this.frameKey = frameKey;
        this.revision = revision;
        this.definitionId = definitionId;
        this.definitionVersion = definitionVersion;
        this.payloadJson = payloadJson;
        this.updatedAtMillis = updatedAtMillis;
    }


    /**
     * Checks the fields in declaration order and returns false at the first mismatch. Longs are
     * compared by value and strings through ee.l_2.e.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentWorkflowCheckpointEntity)) return false;
        var entity = (AgentWorkflowCheckpointEntity) other;
        if (!ee.l_2.e(frameKey, entity.frameKey)) return false;
        if (revision != entity.revision) return false;
        if (!ee.l_2.e(definitionId, entity.definitionId)) return false;
        if (definitionVersion != entity.definitionVersion) return false;
        if (!ee.l_2.e(payloadJson, entity.payloadJson)) return false;
        return updatedAtMillis == entity.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from frameKey's hash times 31 and folds each later field in with multiplier 31.
        // updatedAtMillis is added last with no further multiply.
        var result = frameKey.hashCode() * 31;
        result = HashUtils.mixLong(revision, result, 31);
        result = HashUtils.mixString(result, 31, definitionId);
        result = HashUtils.mixLong(definitionVersion, result, 31);
        result = HashUtils.mixString(result, 31, payloadJson);
        return Long.hashCode(updatedAtMillis) + result;
    }

    @Override
    public final String toString() {
        // The label strings passed along the chain, in order, spell out
        // AgentWorkflowCheckpointEntity(frameKey=..., revision=..., definitionId=...,
        // definitionVersion=..., payloadJson=..., updatedAtMillis=...).
        var sb = ComposeUtilsKt.newStringBuilderWith(revision, "AgentWorkflowCheckpointEntity(frameKey=", frameKey, ", revision=");
        HashUtils.appendTo(sb, ", definitionId=", definitionId, ", definitionVersion=");
        ComposeUtilsKt.appendLong(definitionVersion, ", payloadJson=", payloadJson, sb);
        return ComposeUtilsKt.appendLongParts(updatedAtMillis, ", updatedAtMillis=", ")", sb);
    }
}
