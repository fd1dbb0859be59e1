/*
 * Records one active candidate trial as an immutable value that callers advance by copying instead
 * of mutating. copy keeps the candidate identity, roots and start time and takes a new phase and
 * update time. Its flag bits choose whether pid, generation and detail come from the old record or
 * from the arguments. The second constructor builds a record with pid and generation set to 0, and
 * its flag bits zero the timestamps and pick the detail text. Equality, hashing and the text form
 * cover all twelve fields.
 */
package app.recovery;

import runtime.Intrinsics;
import util.HashUtils;
import app.localapi.Utils;
import app.tasks.Formatter;
import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;

/**
 * State of an active candidate trial: its phase, the candidate and its roots, the
 * child pid and generation, timestamps and a diagnostic detail.
 */
public final class TrialActiveRecord {
    public final TrialPhase phase;
    public final String candidateId;
    public final String candidateFingerprint;
    public final String candidateRoot;
    public final String homeRoot;
    public final String workspaceRoot;
    public final String tmpRoot;
    public final long pid;
    public final long generation;
    public final long startedAtMillis;
    public final long updatedAtMillis;
    public final String detail;

    public TrialActiveRecord(TrialPhase trialPhase, String candidateId, String candidateFingerprint,
            String candidateRoot, String homeRoot, String workspaceRoot, String tmpRoot, long pid, long generation,
            long startedAtMillis, long updatedAtMillis, String detail) {
        // Only the fingerprint and detail pass through requireArgument here. copy also checks the
        // candidate id and the four roots before it calls this constructor.
        Intrinsics.requireArgument("candidateFingerprint", candidateFingerprint);
        Intrinsics.requireArgument("detail", detail);
        this.phase = trialPhase;
        this.candidateId = candidateId;
        this.candidateFingerprint = candidateFingerprint;
        this.candidateRoot = candidateRoot;
        this.homeRoot = homeRoot;
        this.workspaceRoot = workspaceRoot;
        this.tmpRoot = tmpRoot;
        this.pid = pid;
        this.generation = generation;
        this.startedAtMillis = startedAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.detail = detail;
    }

    /**
     * Copies the record with a new phase and update time. Set bits in flags keep the
     * record's own pid (0x80), generation (0x100) and detail (0x800) instead of the
     * given ones.
     */
    public static TrialActiveRecord copy(TrialActiveRecord record, TrialPhase phase, long pid, long generation,
            long updatedAtMillis, String detail, int flags) {
        String candidateId = record.candidateId;
        String candidateFingerprint = record.candidateFingerprint;
        String candidateRoot = record.candidateRoot;
        String homeRoot = record.homeRoot;
        String workspaceRoot = record.workspaceRoot;
        String tmpRoot = record.tmpRoot;
        // The mask picks the old or the new value for each field. For example, flags 0x880 keep
        // the record's pid and detail but use the given generation, while flags 0 take all three
        // arguments.
        long pidValue = (flags & 0x80) != 0 ? record.pid : pid;
        long generationValue = (flags & 0x100) != 0 ? record.generation : generation;
        // startedAtMillis, the candidate id, the fingerprint and the roots are always carried
        // over, so a copy cannot move the trial to another candidate or start time.
        long startedAtMillis = record.startedAtMillis;
        String detailValue = (flags & 0x800) != 0 ? record.detail : detail;
        // These checks run on the values about to be stored. With bit 0x800 set, the record's old
        // detail is checked, not the argument.
        Intrinsics.requireArgument("candidateId", candidateId);
        Intrinsics.requireArgument("candidateFingerprint", candidateFingerprint);
        Intrinsics.requireArgument("candidateRoot", candidateRoot);
        Intrinsics.requireArgument("homeRoot", homeRoot);
        Intrinsics.requireArgument("workspaceRoot", workspaceRoot);
        Intrinsics.requireArgument("tmpRoot", tmpRoot);
        Intrinsics.requireArgument("detail", detailValue);
        // phase and updatedAtMillis always come from the arguments; no flag bit keeps the old
        // ones.
        return new TrialActiveRecord(phase, candidateId, candidateFingerprint, candidateRoot, homeRoot, workspaceRoot,
                tmpRoot, pidValue, generationValue, startedAtMillis, updatedAtMillis, detailValue);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialActiveRecord)) {
            return false;
        }
        TrialActiveRecord trialActiveRecord = (TrialActiveRecord) obj;
        // Any single differing field makes the records unequal, including updatedAtMillis. Two
        // snapshots of the same trial taken at different update times therefore never compare
        // equal.
        if (this.phase != trialActiveRecord.phase
                || !Intrinsics.equal(this.candidateId, trialActiveRecord.candidateId)
                || !Intrinsics.equal(this.candidateFingerprint, trialActiveRecord.candidateFingerprint)
                || !Intrinsics.equal(this.candidateRoot, trialActiveRecord.candidateRoot)
                || !Intrinsics.equal(this.homeRoot, trialActiveRecord.homeRoot)
                || !Intrinsics.equal(this.workspaceRoot, trialActiveRecord.workspaceRoot)
                || !Intrinsics.equal(this.tmpRoot, trialActiveRecord.tmpRoot)
                || this.pid != trialActiveRecord.pid
                || this.generation != trialActiveRecord.generation
                || this.startedAtMillis != trialActiveRecord.startedAtMillis
                || this.updatedAtMillis != trialActiveRecord.updatedAtMillis
                || !Intrinsics.equal(this.detail, trialActiveRecord.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the phase, the six strings, then pid, generation and both timestamps, weighting
        // each step by 31, and adds the detail hash last.
        return this.detail.hashCode() + HashUtils.mixLong(this.updatedAtMillis,
                HashUtils.mixLong(this.startedAtMillis, HashUtils.mixLong(this.generation, HashUtils.mixLong(this.pid, HashUtils.mixString(
                        HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.phase.hashCode() * 31, 31,
                                this.candidateId), 31, this.candidateFingerprint), 31, this.candidateRoot), 31,
                        this.homeRoot), 31, this.workspaceRoot), 31, this.tmpRoot), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DshTrialActiveRecord(phase=");
        builder.append(this.phase);
        builder.append(", candidateId=");
        builder.append(this.candidateId);
        builder.append(", candidateFingerprint=");
        StringBuilderUtils.appendFour(builder, this.candidateFingerprint, ", candidateRoot=", this.candidateRoot, ", homeRoot=");
        StringBuilderUtils.appendFour(builder, this.homeRoot, ", workspaceRoot=", this.workspaceRoot, ", tmpRoot=");
        Utils.appendLong(this.pid, this.tmpRoot, ", pid=", builder);
        Formatter.appendLabeledLong(this.generation, ", generation=", ", startedAtMillis=", builder);
        builder.append(this.startedAtMillis);
        Formatter.appendLabeledLong(this.updatedAtMillis, ", updatedAtMillis=", ", detail=", builder);
        return MetadataUtils.appendTwo(builder, this.detail, ")");
    }

    public TrialActiveRecord(TrialPhase trialPhase, String candidateId, String candidateFingerprint,
            String candidateRoot, String homeRoot, String workspaceRoot, String tmpRoot, long startedAtMillis,
            long updatedAtMillis, int flags) {
        // pid and generation are always 0 here. Bit 0x200 zeroes startedAtMillis, 0x400 zeroes
        // updatedAtMillis, and 0x800 gives an empty detail instead of "trial journal is
        // unreadable". For example, flags 0x600 yield both times as 0 with the unreadable-journal
        // detail. The same 0x800 bit keeps the old detail in copy, but here it picks the empty
        // string.
        this(trialPhase, candidateId, candidateFingerprint, candidateRoot, homeRoot, workspaceRoot, tmpRoot, 0L, 0L,
                (flags & 0x200) != 0 ? 0L : startedAtMillis,
                (flags & 0x400) != 0 ? 0L : updatedAtMillis, (flags & 0x800) != 0 ? "" : "trial journal is unreadable");
    }
}
