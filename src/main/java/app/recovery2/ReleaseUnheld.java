package app.recovery2;

/**
 * The run's foreground lease was released by this call. Worked out from RunCoordinator.releaseRun,
 * which reports it as a ReleasedRun with alreadyReleased false, and PayloadHolder.releaseForeground
 * (the first call releases).
 */
public final class ReleaseUnheld implements LeaseResult {
    public static final ReleaseUnheld INSTANCE = new ReleaseUnheld();

    private ReleaseUnheld() {
    }

    @Override
    public String toString() {
        return "Released";
    }
}
