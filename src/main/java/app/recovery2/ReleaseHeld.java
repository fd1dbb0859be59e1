package app.recovery2;

/**
 * The run's foreground lease had already been released before this call. Worked out from
 * RunCoordinator.releaseRun, which reports it as a ReleasedRun with alreadyReleased true, and
 * PayloadHolder.releaseForeground (every call after the first).
 */
public final class ReleaseHeld implements LeaseResult {
    public static final ReleaseHeld INSTANCE = new ReleaseHeld();

    private ReleaseHeld() {
    }

    @Override
    public String toString() {
        return "AlreadyReleased";
    }
}
