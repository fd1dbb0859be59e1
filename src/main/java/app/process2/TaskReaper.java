package app.process2;

/**
 * The DSH job reaper (R8 kept only its suspend steps' frames): it recovers the job records of a
 * runtime generation (recoverJobs, RecoverJobsContinuation holds the records and the ones still alive)
 * and waits for a set of process ids to exit (awaitPidsGone, ReadContinuation holds the pending
 * pids, offset and deadline). The steps are entered only from those continuations and their bodies
 * are not in the tree, so they say so when called.
 */
public final class TaskReaper {
    public final Object awaitPidsGone(Object pids, long timeoutMillis, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("TaskReaper.awaitPidsGone");
    }

    public final Object recoverJobs(long generation, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("TaskReaper.recoverJobs");
    }

    public final Object resumeReap(Object state, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("TaskReaper.resumeReap");
    }
}
