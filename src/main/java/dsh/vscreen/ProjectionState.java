package dsh.vscreen;

/**
 * The screen-capture projection's state, kept in the projection controller's controller slot and
 * changed only under its own lock (worked out from ActionDispatcher's grant, which advances the
 * generation counter and marks the capture active from its start time, and ScreenCaptureTask, which
 * counts the virtual displays created while the capture is active and reads that count back).
 */
public class ProjectionState {
    /** The generation of the last grant; each grant advances it by one. */
    public long counter;
    public boolean active;
    /** When the current grant started, in the controller clock's milliseconds. */
    public long startedAt;
    public boolean stopping;
    public int retries;
    /** Virtual displays created while the capture was active. */
    public int displayCount;
    public boolean displayCreated;

    /** Whether a granted capture is open at the given time of the controller's clock: active since its start. */
    public synchronized boolean isOpenAt(long nowMillis) {
        return active && nowMillis >= startedAt;
    }
}
