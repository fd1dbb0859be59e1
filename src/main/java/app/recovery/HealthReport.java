package app.recovery;

/** What a host's read-only health check found. */
public final class HealthReport {
    public final boolean reachable;
    public final boolean readOnly;
    public final boolean healthy;
    public final boolean probesRan;
    public final boolean probesPassed;
    public final String detail;

    public HealthReport(boolean reachable, boolean readOnly, boolean healthy, boolean probesRan, boolean probesPassed, String detail) {
        ee.l_2.i("detail", detail);
        this.reachable = reachable;
        this.readOnly = readOnly;
        this.healthy = healthy;
        this.probesRan = probesRan;
        this.probesPassed = probesPassed;
        this.detail = detail;
    }

    /** Reachable, read-only and healthy, where healthy also holds when the probes ran and passed. */
    public final boolean passed() {
        return this.reachable && this.readOnly && (this.healthy || this.probesRan && this.probesPassed);
    }

    @Override
    public final String toString() {
        return "HealthReport(reachable=" + this.reachable + ", readOnly=" + this.readOnly + ", healthy=" + this.healthy
                + ", probesRan=" + this.probesRan + ", probesPassed=" + this.probesPassed + ", detail=" + this.detail + ")";
    }
}
