package app.overlay;

/**
 * The runtime status the overlay shows: the runtime generation, its phase, a capability summary
 * and whether the engine is online. The bubble compares against the two fixed values IDLE and
 * WORKING (by identity) to pick its pulse.
 */
public final class OverlayStatus {
    /** The bubble's idle status. */
    public static final OverlayStatus IDLE = new OverlayStatus(0L, "IDLE", "", false);
    /** The bubble's working status. */
    public static final OverlayStatus WORKING = new OverlayStatus(0L, "WORKING", "", true);

    public final long generation;
    public final String runtimePhase;
    public final String capabilitySummary;
    public final boolean engineOnline;

    public OverlayStatus(long generation, String runtimePhase, String capabilitySummary, boolean engineOnline) {
        ee.l_2.i("runtimePhase", runtimePhase);
        ee.l_2.i("capabilitySummary", capabilitySummary);
        this.generation = generation;
        this.runtimePhase = runtimePhase;
        this.capabilitySummary = capabilitySummary;
        this.engineOnline = engineOnline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayStatus)) {
            return false;
        }
        OverlayStatus that = (OverlayStatus) other;
        return this.generation == that.generation && this.runtimePhase.equals(that.runtimePhase)
                && this.capabilitySummary.equals(that.capabilitySummary) && this.engineOnline == that.engineOnline;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.generation);
        hash = hash * 31 + this.runtimePhase.hashCode();
        hash = hash * 31 + this.capabilitySummary.hashCode();
        return hash * 31 + Boolean.hashCode(this.engineOnline);
    }

    @Override
    public String toString() {
        return "OverlayStatus(generation=" + this.generation + ", runtimePhase=" + this.runtimePhase
                + ", capabilitySummary=" + this.capabilitySummary + ", engineOnline=" + this.engineOnline + ")";
    }
}
