/*
 * Chat event reporting a generation phase with its runtime stats and, optionally, token progress.
 * The two-argument constructor delegates with null progress. Equality and hashing cover all three
 * values, with null progress hashing as 0.
 */
package app.inference;

import ee.l_2;

public final class Phase implements ChatEvent {
    public final GenerationPhase phase;
    public final RuntimeStats stats;
    public final TokenProgress tokenProgress;

    /**
     * Used when no token count is known; tokenProgress is then null.
     */
    public Phase(GenerationPhase generationPhase, RuntimeStats runtimeStats) {
        this(generationPhase, runtimeStats, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phase)) {
            return false;
        }
        Phase phase = (Phase) obj;
        if (this.phase != phase.phase) {
            return false;
        }
        if (!l_2.e(this.stats, phase.stats)) {
            return false;
        }
        return l_2.e(this.tokenProgress, phase.tokenProgress);
    }

    /**
     * Computes (phase hash × 31 + stats hash) × 31 plus the progress hash, following the same
     * field order equals checks.
     */
    public final int hashCode() {
        int hash = (this.stats.hashCode() + (this.phase.hashCode() * 31)) * 31;
        TokenProgress tokenProgress = this.tokenProgress;
        return hash + (tokenProgress == null ? 0 : tokenProgress.hashCode());
    }

    public final String toString() {
        return "Phase(phase=" + this.phase + ", stats=" + this.stats + ", tokenProgress=" + this.tokenProgress + ")";
    }

    /**
     * Only stats goes through l_2.i; phase and tokenProgress are stored as given.
     */
    public Phase(GenerationPhase generationPhase, RuntimeStats runtimeStats, TokenProgress tokenProgress) {
        l_2.i("stats", runtimeStats);
        this.phase = generationPhase;
        this.stats = runtimeStats;
        this.tokenProgress = tokenProgress;
    }
}
