/*
 * Immutable snapshot of one journal record for a transaction. It holds the kind and phase, a time
 * in milliseconds, the owner, operation id, admission proof and target root, an optional restore
 * point, the ordered steps and an optional detail text. New snapshots come from copy, which keeps
 * the source's identity fields and lets the caller replace seq and atMillis, and choose whether to
 * replace phase, steps and detail. Equality and hashing span every field, so a state whose only
 * change is its timestamp compares unequal.
 */
package app.recovery;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JournalState {
    public final int seq;
    @NotNull public final String transactionId;
    @NotNull public final JournalKind kind;
    @NotNull public final JournalPhase phase;
    public final long atMillis;
    @NotNull public final String owner;
    @NotNull public final String operationId;
    @NotNull public final String admissionProof;
    @NotNull public final String targetRoot;
    @Nullable public final String restorePoint;
    /**
     * Stored as passed, with no copy, so a caller that later mutates the list also changes this
     * state's equality and hash.
     */
    @NotNull public final java.util.List<JournalStep> steps;
    @Nullable public final String detail;

    public JournalState(int seq, @NotNull String transactionId, @NotNull JournalKind kind, @NotNull JournalPhase phase, long atMillis, @NotNull String owner, @NotNull String operationId, @NotNull String admissionProof, @NotNull String targetRoot, @Nullable String restorePoint, @NotNull java.util.List<JournalStep> steps, @Nullable String detail) {
        this.seq = seq;
        this.transactionId = transactionId;
        this.kind = kind;
        this.phase = phase;
        this.atMillis = atMillis;
        this.owner = owner;
        this.operationId = operationId;
        this.admissionProof = admissionProof;
        this.targetRoot = targetRoot;
        this.restorePoint = restorePoint;
        this.steps = steps;
        this.detail = detail;
    }

    // Bits in defaultsMask keep the source's phase (8), steps (0x400) and detail (0x800) instead of the given ones.
    @NotNull public static JournalState copy(@NotNull JournalState state, int seq, @Nullable JournalPhase phase, long atMillis, @Nullable ArrayList<JournalStep> steps, @Nullable String detail, int defaultsMask) {
        // For example, mask 0x408 keeps the source's phase and steps and takes detail from the
        // argument. A caller that clears bit 8 or 0x400 must pass a non-null phase or steps,
        // because hashCode dereferences both.
        JournalPhase newPhase = (defaultsMask & 8) != 0 ? state.phase : phase;
        List<JournalStep> newSteps = (defaultsMask & 0x400) != 0 ? state.steps : steps;
        String newDetail = (defaultsMask & 0x800) != 0 ? state.detail : detail;
        // seq and atMillis always come from the arguments. transactionId, kind, owner,
        // operationId, admissionProof, targetRoot and restorePoint always come from the source, so
        // copy cannot move a state to another transaction.
        return new JournalState(seq, state.transactionId, state.kind, newPhase, atMillis, state.owner, state.operationId, state.admissionProof, state.targetRoot, state.restorePoint, newSteps, newDetail);
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof JournalState)) return false; JournalState rhs = (JournalState) other; return this.seq == rhs.seq && java.util.Objects.equals(this.transactionId, rhs.transactionId) && java.util.Objects.equals(this.kind, rhs.kind) && java.util.Objects.equals(this.phase, rhs.phase) && this.atMillis == rhs.atMillis && java.util.Objects.equals(this.owner, rhs.owner) && java.util.Objects.equals(this.operationId, rhs.operationId) && java.util.Objects.equals(this.admissionProof, rhs.admissionProof) && java.util.Objects.equals(this.targetRoot, rhs.targetRoot) && java.util.Objects.equals(this.restorePoint, rhs.restorePoint) && java.util.Objects.equals(this.steps, rhs.steps) && java.util.Objects.equals(this.detail, rhs.detail); }
    /**
     * Only restorePoint and detail may be null here, and each maps to 0; every other reference
     * field is dereferenced directly.
     */
    @Override public int hashCode() { int result = Integer.hashCode(this.seq); result = 31 * result + this.transactionId.hashCode(); result = 31 * result + this.kind.hashCode(); result = 31 * result + this.phase.hashCode(); result = 31 * result + Long.hashCode(this.atMillis); result = 31 * result + this.owner.hashCode(); result = 31 * result + this.operationId.hashCode(); result = 31 * result + this.admissionProof.hashCode(); result = 31 * result + this.targetRoot.hashCode(); result = 31 * result + (this.restorePoint == null ? 0 : this.restorePoint.hashCode()); result = 31 * result + this.steps.hashCode(); result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode()); return result; }
    @Override public String toString() { return "DshJournalState(seq=" + this.seq + ", transactionId=" + this.transactionId + ", kind=" + this.kind + ", phase=" + this.phase + ", atMillis=" + this.atMillis + ", owner=" + this.owner + ", operationId=" + this.operationId + ", admissionProof=" + this.admissionProof + ", targetRoot=" + this.targetRoot + ", restorePoint=" + this.restorePoint + ", steps=" + this.steps + ", detail=" + this.detail + ")"; }
}
