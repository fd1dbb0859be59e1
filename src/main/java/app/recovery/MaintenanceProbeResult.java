package app.recovery;

/**
 * The result of a health probe: whether it came out healthy, plus a detail text.
 */
public final class MaintenanceProbeResult {
    /** A probe result that signals a clean health check. */
    public static final MaintenanceProbeResult HEALTHY = new MaintenanceProbeResult(true, "");
    public final boolean healthy;
    public final String detail;

    public MaintenanceProbeResult(boolean healthy, String detail) {
        this.healthy = healthy;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MaintenanceProbeResult) {
                MaintenanceProbeResult result = (MaintenanceProbeResult) other;
                // detail is dereferenced in both equality and the hash, so it must not be null.
                if (this.healthy == result.healthy && this.detail.equals(result.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.healthy) * 31;
        return this.detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DshMaintenanceProbeResult(healthy=" + this.healthy + ", detail=" + this.detail + ")";
    }
}
