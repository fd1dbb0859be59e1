package ga;

import checks.Checks;
import app.runtime3.StringFormatter;

/** The native PTY failed to load and there is no fallback. detail is the load error. */
public final class NoTransport implements TransportAvailability {
    public final String detail;

    public NoTransport(final String detail) {
        super();
        Checks.checkParameter("detail", (Object)detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoTransport)) {
            return false;
        }
        final NoTransport other = (NoTransport)o;
        return Checks.areEqual((Object)this.detail, (Object)other.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThree("Unavailable(detail=", this.detail, ")");
    }
}
