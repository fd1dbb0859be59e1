package ga;

import checks.Checks;
import app.runtime3.StringFormatter;

/** The native PTY failed to load; a pipe fallback stands in. detail is the load error. */
public final class NativeLoadFailure implements TransportAvailability {
    public final String detail;

    public NativeLoadFailure(final String detail) {
        super();
        Checks.checkParameter("detail", (Object)detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeLoadFailure)) {
            return false;
        }
        final NativeLoadFailure other = (NativeLoadFailure)o;
        return Checks.areEqual((Object)this.detail, (Object)other.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThree("Degraded(detail=", this.detail, ")");
    }
}
