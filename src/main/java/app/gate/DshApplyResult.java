/*
 * Immutable outcome of one apply: its status, the requested, applied and retained binding ids, the
 * runtime epoch and snapshot, and in-flight call details. The main constructor enforces a
 * non-negative terminated count and, per status ordinal, how the applied id must relate to the
 * requested and retained ids, so a built result matches its status. The mask constructor resets
 * selected optional fields to defaults and then delegates, so those defaults pass through the same
 * checks. equals, hashCode and toString cover every field in declaration order.
 */
package app.gate;

import androidx.media3.exoplayer.q0;

import app.chat3.ComposeUtilsKt;
import app.util.CheckSpec;

import dsh.model.RuntimeSnapshot;

import kotlin.jvm.internal.Intrinsics;

import pointer.icon.StringBuilderUtils;

public final class DshApplyResult {
    public final ApplyStatus status;
    public final String requested;
    /**
     * Null when no binding became ready; the status decides whether it must be null, must equal
     * requested, or must equal retained.
     */
    public final String applied;
    /**
     * Binding left in place; only the rollback status checks it, and there it must equal applied.
     */
    public final String retained;
    public final long epoch;
    public final RuntimeSnapshot snapshot;
    public final String change;
    public final Integer inFlightCalls;
    /**
     * Checked before the status rules, so a negative count throws whatever the status.
     */
    public final int inFlightTerminated;
    public final boolean inFlightUnobservable;
    public final String detail;

    public DshApplyResult(ApplyStatus status, String requested, String applied, String retained, long epoch, RuntimeSnapshot snapshot, String change, Integer inFlightCalls, int inFlightTerminated, boolean inFlightUnobservable, String detail) {
        this.status = status;
        this.requested = requested;
        this.applied = applied;
        this.retained = retained;
        this.epoch = epoch;
        this.snapshot = snapshot;
        this.change = change;
        this.inFlightCalls = inFlightCalls;
        this.inFlightTerminated = inFlightTerminated;
        this.inFlightUnobservable = inFlightUnobservable;
        this.detail = detail;
        if (inFlightTerminated < 0) {
            throw new IllegalArgumentException("dsh: terminated call count must be non-negative");
        }
        // Ordinals 0 and 1 must apply exactly the requested binding, 4 is a rollback, 2, 3 and 5 apply none.
        int ordinal = status.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal == 4) {
                    // For example, requested b-2 with applied b-1 and retained b-1 passes; applied
                    // b-2 fails because it equals requested, and applied null fails because a
                    // rollback must name the kept binding.
                    if (applied == null || retained == null || !applied.equals(retained) || applied.equals(requested)) {
                        throw new IllegalArgumentException("dsh: a rollback must report the retained binding, not the requested one");
                    }
                    return;
                }
                // Any ordinal past 5 ends here and throws q0; ordinals 2, 3 and 5 fall through to
                // the check below.
                if (ordinal != 5) {
                    throw new q0(false);
                }
            }
            // For ordinals 2, 3 and 5, any non-null applied id throws, whatever its value.
            if (applied != null) {
                throw new IllegalArgumentException(("dsh: " + status + " must not claim a READY binding").toString());
            }
            return;
        }
        // For ordinals 0 and 1, requested b-1 with applied b-1 passes; applied null or b-0 throws.
        if (applied == null || !applied.equals(requested)) {
            throw new IllegalArgumentException(("dsh: " + status + " must report exactly the requested binding as applied").toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DshApplyResult)) {
            return false;
        }
        DshApplyResult dshApplyResult = (DshApplyResult) other;
        if (this.status != dshApplyResult.status || !Intrinsics.areEqual(this.requested, dshApplyResult.requested)) {
            return false;
        }
        String appliedId = this.applied;
        String otherAppliedId = dshApplyResult.applied;
        if (appliedId == null) {
            if (otherAppliedId != null) {
                return false;
            }
        } else if (otherAppliedId == null || !Intrinsics.areEqual(appliedId, otherAppliedId)) {
            return false;
        }
        String retainedId = this.retained;
        String otherRetainedId = dshApplyResult.retained;
        if (retainedId == null) {
            if (otherRetainedId != null) {
                return false;
            }
        } else if (otherRetainedId == null || !Intrinsics.areEqual(retainedId, otherRetainedId)) {
            return false;
        }
        // snapshot and change use null-safe equality; applied and retained get explicit null
        // branches with the same effect.
        if (this.epoch != dshApplyResult.epoch || !Intrinsics.areEqual(this.snapshot, dshApplyResult.snapshot) || !Intrinsics.areEqual(this.change, dshApplyResult.change)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inFlightCalls, dshApplyResult.inFlightCalls) || this.inFlightTerminated != dshApplyResult.inFlightTerminated || this.inFlightUnobservable != dshApplyResult.inFlightUnobservable || !Intrinsics.areEqual(this.detail, dshApplyResult.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status and snapshot are dereferenced directly, so hashCode throws if either is null; the
        // nullable text fields and call count contribute 0 when absent.
        int hash = this.status.hashCode() * 31;
        int withRequested = CheckSpec.hashString(hash, 31, this.requested);
        String appliedId = this.applied;
        int withApplied = (withRequested + (appliedId == null ? 0 : appliedId.hashCode())) * 31;
        String retainedId = this.retained;
        int withEpoch = CheckSpec.hashLong(this.epoch, (withApplied + (retainedId == null ? 0 : retainedId.hashCode())) * 31, 31);
        int withSnapshot = (withEpoch + this.snapshot.hashCode()) * 31;
        String changeText = this.change;
        int withChange = (withSnapshot + (changeText == null ? 0 : changeText.hashCode())) * 31;
        Integer calls = this.inFlightCalls;
        int withTerminated = ComposeUtilsKt.hashInt(this.inFlightTerminated, (withChange + (calls == null ? 0 : calls.hashCode())) * 31, 31);
        int withUnobservable = CheckSpec.hashBoolean(withTerminated, 31, this.inFlightUnobservable);
        String detailText = this.detail;
        return withUnobservable + (detailText != null ? detailText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String appliedId = this.applied;
        // Absent applied or retained ids print as the text null.
        String appliedText = appliedId == null ? "null" : appliedId;
        String retainedId = this.retained;
        String retainedText = retainedId != null ? retainedId : "null";
        StringBuilder builder = new StringBuilder("DshApplyResult(status=");
        builder.append(this.status);
        builder.append(", requested=");
        builder.append(this.requested);
        builder.append(", applied=");
        StringBuilderUtils.appendAll(builder, appliedText, ", retained=", retainedText, ", epoch=");
        builder.append(this.epoch);
        builder.append(", snapshot=");
        builder.append(this.snapshot);
        builder.append(", change=");
        builder.append(this.change);
        builder.append(", inFlightCalls=");
        builder.append(this.inFlightCalls);
        builder.append(", inFlightTerminated=");
        builder.append(this.inFlightTerminated);
        builder.append(", inFlightUnobservable=");
        builder.append(this.inFlightUnobservable);
        return CheckSpec.appendToString(builder, ", detail=", this.detail, ")");
    }

    /** Bits 64 to 1024 of {@code mask} replace change, inFlightCalls, inFlightTerminated, inFlightUnobservable and detail with their defaults. */
    public DshApplyResult(ApplyStatus status, String requested, String applied, String retained, long epoch, RuntimeSnapshot snapshot, String change, Integer inFlightCalls, int inFlightTerminated, boolean inFlightUnobservable, String detail, int mask) {
        // For example, mask 64 | 1024 = 1088 sets change and detail to null and keeps the rest;
        // mask 256 sets inFlightTerminated to 0, which then passes the negative check. Other bits
        // of mask have no effect here.
        this(status, requested, applied, retained, epoch, snapshot, (mask & 64) != 0 ? null : change, (mask & 128) != 0 ? null : inFlightCalls, (mask & 256) != 0 ? 0 : inFlightTerminated, (mask & 512) != 0 ? false : inFlightUnobservable, (mask & 1024) != 0 ? null : detail);
    }
}
