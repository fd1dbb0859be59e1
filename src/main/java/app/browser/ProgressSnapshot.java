package app.browser;

/** The last progress reported into a capability host's progress slot: how far it has got (position). */
public final class ProgressSnapshot {
    public final long position;

    public ProgressSnapshot(long position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProgressSnapshot && this.position == ((ProgressSnapshot) other).position);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.position);
    }

    @Override
    public String toString() {
        return "ProgressSnapshot(position=" + this.position + ")";
    }
}
