package agent.lease;

import agent.AgentModelAttemptRef;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AttemptSession {
    public final AgentModelAttemptRef attempt;
    public final AtomicBoolean started;
    public final AtomicReference cancelReason;
    public volatile Job job;
    /** The handle of the call the attempt is streaming now (a CallCancelHook; null before the first). */
    public final AtomicReference current = new AtomicReference(null);

    /**
     * A new session is not started and has no cancel reason and no job. The atomics and the
     * volatile allow cross-thread updates.
     */
    public AttemptSession(AgentModelAttemptRef attempt, String requestId) {
        ee.l_2.i("requestId", requestId);
        this.attempt = attempt;
        this.started = new AtomicBoolean(false);
        this.cancelReason = new AtomicReference(null);
    }
}
