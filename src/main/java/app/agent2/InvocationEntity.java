/*
 * Holds one immutable invocation record of eighteen fields with value semantics: equals and
 * hashCode use every field, and toString prints them in declaration order under the label
 * AgentInvocationEntity. The constructor passes ten of the thirteen strings through ee.l_2.i.
 * frozenArgumentsRef, resultRef and runningStepKey are not passed, and hashCode counts each of
 * those three as 0 when it is null, so they are the string fields that may be absent.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class InvocationEntity {
    public final String invocationId;

    public final String runId;

    public final String stepId;

    public final int callOrdinal;

    public final String toolKey;

    public final String toolVersion;

    public final String schemaHash;

    public final String frozenArgumentsRef;

    public final String argumentsHash;

    public final String resourceFingerprint;

    public final String status;

    public final String idempotencyKey;

    public final String resultRef;

    public final int possibleSideEffects;

    public final String runningStepKey;

    public final long createdAt;

    public final long updatedAt;

    public final int schemaVersion;

    public InvocationEntity(
            String invocationId,
            String runId,
            String stepId,
            int callOrdinal,
            String toolKey,
            String toolVersion,
            String schemaHash,
            String frozenArgumentsRef,
            String argumentsHash,
            String resourceFingerprint,
            String status,
            String idempotencyKey,
            String resultRef,
            int possibleSideEffects,
            String runningStepKey,
            long createdAt,
            long updatedAt,
            int schemaVersion) {
        // The ten strings are passed to ee.l_2.i in parameter order before any assignment. The
        // three optional strings and the five numbers are stored without a call.
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("stepId", stepId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("schemaHash", schemaHash);
        ee.l_2.i("argumentsHash", argumentsHash);
        ee.l_2.i("resourceFingerprint", resourceFingerprint);
        ee.l_2.i("status", status);
        ee.l_2.i("idempotencyKey", idempotencyKey);
        this.invocationId = invocationId;
        this.runId = runId;
        this.stepId = stepId;
        this.callOrdinal = callOrdinal;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.schemaHash = schemaHash;
        this.frozenArgumentsRef = frozenArgumentsRef;
        this.argumentsHash = argumentsHash;
        this.resourceFingerprint = resourceFingerprint;
        this.status = status;
        this.idempotencyKey = idempotencyKey;
        this.resultRef = resultRef;
        this.possibleSideEffects = possibleSideEffects;
        this.runningStepKey = runningStepKey;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvocationEntity)) return false;
        InvocationEntity invocationEntity = (InvocationEntity) other;
        // Fields are compared in declaration order, with strings going through ee.l_2.e (including
        // the three that may be null) and numbers compared with !=. The first difference returns
        // false.
        if (!ee.l_2.e(this.invocationId, invocationEntity.invocationId)) return false;
        if (!ee.l_2.e(this.runId, invocationEntity.runId)) return false;
        if (!ee.l_2.e(this.stepId, invocationEntity.stepId)) return false;
        if (this.callOrdinal != invocationEntity.callOrdinal) return false;
        if (!ee.l_2.e(this.toolKey, invocationEntity.toolKey)) return false;
        if (!ee.l_2.e(this.toolVersion, invocationEntity.toolVersion)) return false;
        if (!ee.l_2.e(this.schemaHash, invocationEntity.schemaHash)) return false;
        if (!ee.l_2.e(this.frozenArgumentsRef, invocationEntity.frozenArgumentsRef)) return false;
        if (!ee.l_2.e(this.argumentsHash, invocationEntity.argumentsHash)) return false;
        if (!ee.l_2.e(this.resourceFingerprint, invocationEntity.resourceFingerprint))
            return false;
        if (!ee.l_2.e(this.status, invocationEntity.status)) return false;
        if (!ee.l_2.e(this.idempotencyKey, invocationEntity.idempotencyKey)) return false;
        if (!ee.l_2.e(this.resultRef, invocationEntity.resultRef)) return false;
        if (this.possibleSideEffects != invocationEntity.possibleSideEffects) return false;
        if (!ee.l_2.e(this.runningStepKey, invocationEntity.runningStepKey)) return false;
        if (this.createdAt != invocationEntity.createdAt) return false;
        if (this.updatedAt != invocationEntity.updatedAt) return false;
        return this.schemaVersion == invocationEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // The first stage folds invocationId, runId and stepId, starting from
        // invocationId.hashCode() times 31. invocationId is dereferenced directly, unlike the
        // three optional strings handled below.
        int result =
                HashUtils.combine(
                        HashUtils.combine(this.invocationId.hashCode() * 31, 31, this.runId), 31, this.stepId);
        // callOrdinal is mixed in with ComposeUtilsKt.hashCombine before the next three strings,
        // so every field keeps its declaration position in the hash.
        int result2 =
                HashUtils.combine(
                        HashUtils.combine(
                                HashUtils.combine(
                                        ComposeUtilsKt.hashCombine(this.callOrdinal, result, 31),
                                        31,
                                        this.toolKey),
                                31,
                                this.toolVersion),
                        31,
                        this.schemaHash);
        // The optional strings are copied to locals so each can be tested for null and hashed
        // once. A null adds 0, so with result2 at 5 and frozenArgumentsRef null, the seed passed
        // on is (5 + 0) * 31 = 155.
        String str = this.frozenArgumentsRef;
        String str3 = this.resultRef;
        // Repeats the same folding for argumentsHash through idempotencyKey, then adds resultRef's
        // hash or 0, multiplies by 31 and mixes in possibleSideEffects.
        int hashCombine =
                ComposeUtilsKt.hashCombine(
                        this.possibleSideEffects,
                        (HashUtils.combine(
                                HashUtils.combine(
                                        HashUtils.combine(
                                                HashUtils.combine(
                                                        (result2 + (str == null ? 0 : str.hashCode()))
                                                                * 31,
                                                        31,
                                                        this.argumentsHash),
                                                31,
                                                this.resourceFingerprint),
                                        31,
                                        this.status),
                                31,
                                this.idempotencyKey)
                                + (str3 == null ? 0 : str3.hashCode()))
                                * 31,
                        31);
        String str2 = this.runningStepKey;
        // runningStepKey is added after possibleSideEffects and multiplied by 31. Then createdAt
        // and updatedAt are folded with combineLong, and schemaVersion's hash is added at the end
        // rather than folded.
        return Integer.hashCode(this.schemaVersion)
                + HashUtils.combineLong(
                        this.updatedAt,
                        HashUtils.combineLong(
                                this.createdAt,
                                (hashCombine + (str2 != null ? str2.hashCode() : 0)) * 31,
                                31),
                        31);
    }

    @Override
    public final String toString() {
        // The arguments are arranged so each call carries one or two field values and ends with
        // the label of the field that the following call's value completes. Reordering or dropping
        // a call misplaces every later label.
        StringBuilder sb =
                HashUtils.builderOf(
                        "AgentInvocationEntity(invocationId=", this.invocationId, ", runId=", this.runId, ", stepId=");
        ComposeUtilsKt.appendWithInt(sb, this.stepId, ", callOrdinal=", this.callOrdinal, ", toolKey=");
        StringBuilderUtils.appendPair(sb, this.toolKey, ", toolVersion=", this.toolVersion, ", schemaHash=");
        StringBuilderUtils.appendPair(sb, this.schemaHash, ", frozenArgumentsRef=", this.frozenArgumentsRef, ", argumentsHash=");
        StringBuilderUtils.appendPair(sb, this.argumentsHash, ", resourceFingerprint=", this.resourceFingerprint, ", status=");
        StringBuilderUtils.appendPair(sb, this.status, ", idempotencyKey=", this.idempotencyKey, ", resultRef=");
        ComposeUtilsKt.appendWithInt(sb, this.resultRef, ", possibleSideEffects=", this.possibleSideEffects, ", runningStepKey=");
        // runningStepKey is handed to Utils.appendLong as its string, so this one call carries the
        // runningStepKey value together with the createdAt label and number.
        Utils.appendLong(this.createdAt, this.runningStepKey, ", createdAt=", sb);
        Formatter.appendLabeledLong(this.updatedAt, ", updatedAt=", ", schemaVersion=", sb);
        // schemaVersion is the final value, and the closing parenthesis is passed as its trailing
        // text.
        return BooleanLabelAppender.appendIntAndBuild(this.schemaVersion, ")", sb);
    }
}
