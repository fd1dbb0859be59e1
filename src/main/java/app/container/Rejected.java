/*
 * LaunchPlan variant for a refused spec, pairing a ProbeReason with a detail message;
 * ContainerLaunchPlanner returns it for the first failed check, and ContainerCheckCoroutine passes
 * on only the detail.
 */
package app.container;

public final class Rejected implements LaunchPlan {
    public final ProbeReason reason;
    public final String detail;

    public Rejected(ProbeReason reason, String detail) {
        ee.l_2.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        if (this.reason != rejected.reason) {
            return false;
        }
        if (!ee.l_2.e(this.detail, rejected.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason and detail must both be non-null to hash; the value is detail's hash plus
        // reason's hash times 31.
        return this.detail.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Rejected(reason=");
        sb.append(this.reason);
        sb.append(", detail=");
        return sb.append(this.detail).append(")").toString();
    }
}
