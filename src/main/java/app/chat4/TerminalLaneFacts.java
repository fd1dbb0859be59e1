/*
 * Immutable report of a terminal lane's state as built by TerminalLane.snapshot: whether a
 * generation is active, its id, transport kind, PTY and session facts, toolchain summary, and the
 * outcome of the last stop. Equality covers all twelve fields, hashCode mixes them in declaration
 * order, and toString prints them under the name DshTerminalLaneFacts.
 */
package app.chat4;

import hashing.HashUtils;
import intrinsics.Intrinsics;
import app.chat3.ComposeUtilsKt;
import app.process2.Describable;

import java.util.List;

public final class TerminalLaneFacts {
    /**
     * False when no generation is installed; snapshot then sets transport and toolchain to null,
     * realPty to false and sessions to 0.
     */
    public final boolean active;
    /**
     * The lane's generation counter at snapshot time; stop does not reset it, so an inactive
     * report still shows the id of the last installed generation.
     */
    public final long generation;
    /**
     * Name of the probed transport kind, null when the probe threw or reported no kind.
     */
    public final String transport;
    public final boolean realPty;
    public final int sessions;
    /**
     * Null for a real PTY; otherwise why the real PTY is missing or, when inactive, why the last
     * start failed.
     */
    public final String unavailableReason;
    public final Describable seam;
    public final String toolchain;
    /**
     * Null when no stop has been recorded or the last stop threw; otherwise whether that stop
     * settled.
     */
    public final Boolean lastStopSettled;
    public final String lastStopFailure;
    /**
     * Held as Object but set from a List; snapshot substitutes an empty list for null, which lets
     * equals call it directly.
     */
    public final Object lastStopSurvivors;
    /**
     * Generation id tagged on the last settle, 0 before any stop has been recorded.
     */
    public final long lastStopGeneration;

    public TerminalLaneFacts(boolean active, long generation, String transport, boolean realPty, int sessions,
                             String unavailableReason, Describable seam, String toolchain,
                             Boolean lastStopSettled, String lastStopFailure,
                             List lastStopSurvivors, long lastStopGeneration) {
        this.active = active;
        this.generation = generation;
        this.transport = transport;
        this.realPty = realPty;
        this.sessions = sessions;
        this.unavailableReason = unavailableReason;
        this.seam = seam;
        this.toolchain = toolchain;
        this.lastStopSettled = lastStopSettled;
        this.lastStopFailure = lastStopFailure;
        this.lastStopSurvivors = lastStopSurvivors;
        this.lastStopGeneration = lastStopGeneration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TerminalLaneFacts r)) return false;
        if (active != r.active) return false;
        if (generation != r.generation) return false;
        if (!Intrinsics.areEqual(transport, r.transport)) return false;
        if (realPty != r.realPty) return false;
        if (sessions != r.sessions) return false;
        if (!Intrinsics.areEqual(unavailableReason, r.unavailableReason)) return false;
        if (!Intrinsics.areEqual(seam, r.seam)) return false;
        if (!Intrinsics.areEqual(toolchain, r.toolchain)) return false;
        if (!Intrinsics.areEqual(lastStopSettled, r.lastStopSettled)) return false;
        if (!Intrinsics.areEqual(lastStopFailure, r.lastStopFailure)) return false;
        if (!lastStopSurvivors.equals(r.lastStopSurvivors)) return false;
        return lastStopGeneration == r.lastStopGeneration;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, each null contributing 0, so
        // equal facts always hash alike.
        int result = Boolean.hashCode(active) * 31;
        result = HashUtils.mixLong(generation, result, 31);
        result = HashUtils.mixBoolean((result + (transport == null ? 0 : transport.hashCode())) * 31, 31, realPty);
        result = ComposeUtilsKt.hashCombine(sessions, result, 31);
        result = (result + (unavailableReason == null ? 0 : unavailableReason.hashCode())) * 31;
        result = (result + (seam == null ? 0 : seam.hashCode())) * 31;
        result = (result + (toolchain == null ? 0 : toolchain.hashCode())) * 31;
        result = (result + (lastStopSettled == null ? 0 : lastStopSettled.hashCode())) * 31;
        result = HashUtils.mixHash((result + (lastStopFailure != null ? lastStopFailure.hashCode() : 0)) * 31, 31,
                lastStopSurvivors);
        // lastStopGeneration is added last without a further multiply.
        return Long.hashCode(lastStopGeneration) + result;
    }

    @Override
    public final String toString() {
        StringBuilder internal = new StringBuilder();
        internal.append("DshTerminalLaneFacts(active=")
                .append(active)
                .append(", generation=")
                .append(generation)
                .append(", transport=")
                .append(transport)
                .append(", realPty=")
                .append(realPty)
                .append(", sessions=")
                .append(sessions)
                .append(", unavailableReason=")
                .append(unavailableReason)
                .append(", seam=")
                .append(seam)
                .append(", toolchain=")
                .append(toolchain)
                .append(", lastStopSettled=")
                .append(lastStopSettled)
                .append(", lastStopFailure=")
                .append(lastStopFailure)
                .append(", lastStopSurvivors=")
                .append(lastStopSurvivors)
                .append(", lastStopGeneration=");
        return HashUtils.appendLong(lastStopGeneration, ")", internal);
    }
}
