package app.agent2;

/**
 * One value slot that readers and writers share under its own lock: the latest snapshot put in
 * current (null until the first one). Worked out from the capability bridge host, which keeps its
 * progress snapshot here, and the screen capture task, which reads it under lock.
 */
public final class SnapshotSlot {
    public final Object lock = new Object();
    public Object current;
}
