/*
 * ContainerOutcome returned when nothing was run: the probe state plus a detail explaining why.
 * ContainerCheckCoroutine builds it when the probe gives no spec, when planning is rejected, and
 * when the re-planned argv does not match.
 */
package app.container;

public final class NotRunnable implements ContainerOutcome {
    public final ProbeState state;
    public final String detail;

    public NotRunnable(ProbeState state, String detail) {
        ee.l_2.i("detail", detail);
        this.state = state;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotRunnable)) {
            return false;
        }
        NotRunnable notRunnable = (NotRunnable) obj;
        if (this.state != notRunnable.state) {
            return false;
        }
        if (!ee.l_2.e(this.detail, notRunnable.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state and detail are both dereferenced, so hashing needs both non-null; the value is
        // detail's hash plus state's hash times 31.
        return this.detail.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotRunnable(state=");
        sb.append(this.state);
        sb.append(", detail=");
        return sb.append(this.detail).append(")").toString();
    }
}
