package app.process2;

/**
 * A terminal read that was refused, with the reason.
 */
public final class ReadRefused implements Verdict {
    public final String reason;

    public ReadRefused(String reason) {
        ee.l_2.i("reason", reason);
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadRefused)) {
            return false;
        }
        ReadRefused that = (ReadRefused) other;
        return java.util.Objects.equals(this.reason, that.reason);
    }

    @Override
    public int hashCode() {
        return (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public String toString() {
        return "ReadRefused(reason=" + this.reason + ")";
    }
}
