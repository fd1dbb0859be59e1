/*
 * Result of probing the container: a ProbeState, a reason string and a detail string, compared and
 * hashed on all three. Only detail is passed through ee.l_2.i in the constructor.
 */
package app.container;

public final class ContainerProbe {
    public final ProbeState state;
    public final String reason;
    public final String detail;

    public ContainerProbe(ProbeState state, String reason, String detail) {
        ee.l_2.i("detail", detail);
        this.state = state;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerProbe)) {
            return false;
        }
        ContainerProbe containerProbe = (ContainerProbe) obj;
        if (this.state != containerProbe.state) {
            return false;
        }
        if (!ee.l_2.e(this.reason, containerProbe.reason)) {
            return false;
        }
        if (!ee.l_2.e(this.detail, containerProbe.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // detail and state are dereferenced, so both must be non-null to hash; reason is folded
        // through l.e0_2.d between them.
        return this.detail.hashCode() + l.e0_2.d(this.state.hashCode() * 31, 31, this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshContainerProbe(state=");
        sb.append(this.state);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", detail=");
        return cf.a_2.s(sb, this.detail, ")");
    }
}
