package agent.lease;

/** The lease had been released before this release: the snapshot as it stands. */
public final class AlreadyReleased implements DefinitionsContinuation {
    public final LeaseSnapshot snapshot;

    public AlreadyReleased(LeaseSnapshot snapshot) {
        ee.l_2.i("snapshot", snapshot);
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AlreadyReleased && snapshot.equals(((AlreadyReleased) other).snapshot));
    }

    @Override
    public int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public String toString() {
        return "AlreadyReleased(snapshot=" + snapshot + ")";
    }
}
