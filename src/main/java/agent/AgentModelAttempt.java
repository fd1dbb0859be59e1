/*
 * Records, immutably, one model request attempt: the run and step it belongs to, an ordinal of at
 * least 1, backend request and identity references, a binding fingerprint, the start time, a
 * terminal outcome, an optional finish time, usage JSON and a schema version. The constructor
 * stores the fields, then validates ids and numeric bounds. equals compares the twelve fields one
 * by one and returns at the first difference. hashCode and toString walk the same fields in the
 * same order.
 */
package agent;

import app.localapi.Utils;
import app.runtime3.StringFormatter;
import lang.Checks;
import pointer.icon.StringBuilderUtils;
import support.FieldFormat;
import util.HashUtils;

/** One model request attempt within a step of an agent run. */
public final class AgentModelAttempt {
    public final String attemptId;
    public final String runId;
    public final int stepIndex;
    public final int ordinal;
    public final String backendRequestId;
    public final String backendIdentityRef;
    public final String bindingFingerprint;
    public final long startedAtMillis;
    public final AttemptTerminal terminal;
    public final Long finishedAtMillis;
    public final String usageJson;
    public final int schemaVersion;

    /**
     * attemptId, runId, backendRequestId and bindingFingerprint get the non-null check.
     * backendIdentityRef, finishedAtMillis and usageJson are unchecked and may be null, which
     * hashCode maps to 0. Because finishedAtMillis is a boxed Long, its absence is null rather
     * than a sentinel number.
     */
    public AgentModelAttempt(String attemptId, String runId, int stepIndex, int ordinal, String backendRequestId, String backendIdentityRef, String bindingFingerprint, long startedAtMillis, AttemptTerminal terminal, Long finishedAtMillis, String usageJson, int schemaVersion) {
        Checks.requireNonNullParam("attemptId", attemptId);
        Checks.requireNonNullParam("runId", runId);
        Checks.requireNonNullParam("backendRequestId", backendRequestId);
        Checks.requireNonNullParam("bindingFingerprint", bindingFingerprint);
        this.attemptId = attemptId;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.ordinal = ordinal;
        this.backendRequestId = backendRequestId;
        this.backendIdentityRef = backendIdentityRef;
        this.bindingFingerprint = bindingFingerprint;
        this.startedAtMillis = startedAtMillis;
        this.terminal = terminal;
        this.finishedAtMillis = finishedAtMillis;
        this.usageJson = usageJson;
        this.schemaVersion = schemaVersion;
        // Checks run after assignment, in this order: attempt and run ids, step index, ordinal,
        // then backendRequestId. The first failure decides which exception a caller sees.
        ArtifactCommitRow.requireValidId(attemptId, "attemptId");
        ArtifactCommitRow.requireValidId(runId, "runId");
        // stepIndex counts from 0 and ordinal from 1. stepIndex 0 with ordinal 1 is the smallest
        // valid pair, while ordinal 0 throws.
        if (stepIndex < 0) {
            throw new IllegalArgumentException("stepIndex must not be negative");
        }
        if (ordinal < 1) {
            throw new IllegalArgumentException("attempt ordinal must be >= 1");
        }
        ArtifactCommitRow.requireValidId(backendRequestId, "backendRequestId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentModelAttempt)) {
            return false;
        }
        AgentModelAttempt other2 = (AgentModelAttempt) other;
        if (!Checks.equal(this.attemptId, other2.attemptId)) {
            return false;
        }
        if (!Checks.equal(this.runId, other2.runId)) {
            return false;
        }
        if (this.stepIndex != other2.stepIndex) {
            return false;
        }
        if (this.ordinal != other2.ordinal) {
            return false;
        }
        if (!Checks.equal(this.backendRequestId, other2.backendRequestId)) {
            return false;
        }
        if (!Checks.equal(this.backendIdentityRef, other2.backendIdentityRef)) {
            return false;
        }
        if (!Checks.equal(this.bindingFingerprint, other2.bindingFingerprint)) {
            return false;
        }
        if (this.startedAtMillis != other2.startedAtMillis) {
            return false;
        }
        if (this.terminal != other2.terminal) {
            return false;
        }
        // The boxed Long goes through Checks.equal rather than !=, because != on two Long objects
        // compares references, not values.
        if (!Checks.equal(this.finishedAtMillis, other2.finishedAtMillis)) {
            return false;
        }
        if (!Checks.equal(this.usageJson, other2.usageJson)) {
            return false;
        }
        return this.schemaVersion == other2.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Ints, the long start time and
        // nullable strings go through the helpers, null fields add 0, and schemaVersion is added
        // last.
        int runHash = HashUtils.mixString(this.attemptId.hashCode() * 31, 31, this.runId);
        int stepHash = FieldFormat.mixInt(this.stepIndex, runHash, 31);
        int requestHash = HashUtils.mixString(FieldFormat.mixInt(this.ordinal, stepHash, 31), 31, this.backendRequestId);
        String identityRef = this.backendIdentityRef;
        int fingerprintHash = HashUtils.mixString((requestHash + (identityRef == null ? 0 : identityRef.hashCode())) * 31, 31, this.bindingFingerprint);
        int hashCode = (this.terminal.hashCode() + HashUtils.mixLong(this.startedAtMillis, fingerprintHash, 31)) * 31;
        Long finished = this.finishedAtMillis;
        int finishedHash = (hashCode + (finished != null ? finished.hashCode() : 0)) * 31;
        String usage = this.usageJson;
        return Integer.hashCode(this.schemaVersion) + ((finishedHash + (usage != null ? usage.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // All twelve fields are listed in declaration order. finishedAtMillis prints as "null"
        // when it is absent, since StringBuilder.append does that for a null reference.
        StringBuilder builder = HashUtils.startBuilder("AgentModelAttempt(attemptId=", this.attemptId, ", runId=", this.runId, ", stepIndex=");
        StringFormatter.appendIntPair(builder, this.stepIndex, ", ordinal=", this.ordinal, ", backendRequestId=");
        StringBuilderUtils.appendStringPair(builder, this.backendRequestId, ", backendIdentityRef=", this.backendIdentityRef, ", bindingFingerprint=");
        Utils.appendLong(this.startedAtMillis, this.bindingFingerprint, ", startedAtMillis=", builder);
        builder.append(", terminal=");
        builder.append(this.terminal);
        builder.append(", finishedAtMillis=");
        builder.append(this.finishedAtMillis);
        StringFormatter.appendStringThenInt(builder, this.schemaVersion, ", usageJson=", this.usageJson, ", schemaVersion=");
        return builder.append(")").toString();
    }
}
