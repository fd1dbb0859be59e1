/*
 * Immutable snapshot of the console runtime: phase, a generation counter, an optional origin, stop
 * and first-frame flags, an optional failure code and a model-bound flag. The constructor rejects
 * a negative generation, an origin that is not a loopback URL with a valid port, and a failure
 * code that fails ConsoleLimits.isBoundedText with limit 48, so any instance that exists has
 * passed all three checks.
 */
package app.console;

import ee.Intrinsics;
import ah.MatchResult;
import ah.x_2;
import dsh.model.RuntimePhase;
import util.HashUtils;

public final class ConsoleRuntimeProjection {
    public final RuntimePhase phase;
    public final long generation;
    public final String origin;
    public final boolean stopRequested;
    public final boolean firstFrameRendered;
    public final String failureCode;
    public final boolean modelBound;
    public ConsoleRuntimeProjection(RuntimePhase phase, long generation, String origin, boolean stopRequested, boolean firstFrameRendered, String failureCode, boolean modelBound) {
        this.phase = phase;
        this.generation = generation;
        this.origin = origin;
        this.stopRequested = stopRequested;
        this.firstFrameRendered = firstFrameRendered;
        this.failureCode = failureCode;
        this.modelBound = modelBound;
        // Zero is accepted, so a runtime can start at generation 0; -1 throws here.
        if (generation < 0L) throw new IllegalArgumentException("console generation must be non-negative");
        // A null origin skips the check entirely, so having no origin is always allowed.
        String safeOrigin = this.origin;
        if (safeOrigin != null) {
            // The origin must match the loopback pattern and carry a port in 1..65535.
            MatchResult match = ConsoleLimits.LOOPBACK_URL_PATTERN.e(safeOrigin);
            Integer port = match != null ? x_2.p0(match.getGroupValues().get(1)) : null;
            // No match, or no Integer from group 1, yields 0, which the range check rejects; a
            // port of 8080 passes, while 0 or 65536 throws.
            int portValue = port != null ? port : 0;
            boolean inRange = 1 <= portValue && portValue < 65536;
            if (!inRange) throw new IllegalArgumentException("console origin must be a bare loopback origin");
        }
        // As with origin, a null failureCode is allowed; only a present code is bounded.
        if (this.failureCode != null && !ConsoleLimits.isBoundedText(48, this.failureCode)) throw new IllegalArgumentException("console failure code must be a short stable token");
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleRuntimeProjection)) return false;
        ConsoleRuntimeProjection that = (ConsoleRuntimeProjection) other;
        // phase is compared by identity, and hashCode calls phase.hashCode(), so phase must be
        // non-null.
        if (this.phase != that.phase) return false;
        if (this.generation != that.generation) return false;
        if (!Intrinsics.areEqual(this.origin, that.origin)) return false;
        if (this.stopRequested != that.stopRequested) return false;
        if (this.firstFrameRendered != that.firstFrameRendered) return false;
        if (!Intrinsics.areEqual(this.failureCode, that.failureCode)) return false;
        if (this.modelBound != that.modelBound) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; keep this order in step with
        // equals when adding a field. A null origin or failureCode contributes 0.
        int result = this.phase.hashCode() * 31;
        result = HashUtils.mixLong(this.generation, result, 31);
        result = (result + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        result = HashUtils.mixBoolean(result, 31, this.stopRequested);
        result = HashUtils.mixBoolean(result, 31, this.firstFrameRendered);
        result = (result + (this.failureCode == null ? 0 : this.failureCode.hashCode())) * 31;
        result = result + Boolean.hashCode(this.modelBound);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is DshConsoleRuntimeProjection, not the class name, so log searches must use
        // that label.
        sb.append("DshConsoleRuntimeProjection(phase=").append(this.phase).append(", generation=").append(this.generation).append(", origin=").append(this.origin).append(", stopRequested=").append(this.stopRequested).append(", firstFrameRendered=").append(this.firstFrameRendered).append(", failureCode=").append(this.failureCode).append(", modelBound=").append(this.modelBound).append(")");
        return sb.toString();
    }
}
