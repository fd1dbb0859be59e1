package app.process2;

/**
 * The state of a reap in progress as TaskReaper.resumeReap keeps it in its frame
 * (StopContinuation.state) between suspensions. No caller reads a member through this type.
 */
public final class DiscardPopupTask {
}
