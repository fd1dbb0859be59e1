package app.chat3;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ends a conversation's browser task. An ended task is inactive and CANCELLED; it takes the next
 * revision (so its page reloads once more, to its final state) and a new generation from sequence,
 * which tells this run of the page from any earlier one. A task already finished is returned as it
 * is. The task holds no message, so the reason given is only checked.
 */
public class BrowserTaskUpdates {
    /** Hands out the generations of ended tasks, rising across all tasks. */
    public static final AtomicLong sequence = new AtomicLong();

    /** The task stopped with its generation ("Generation stopped"). */
    public static BrowserTask markStopped(BrowserTask task, String reason) {
        return end(task, reason, false);
    }

    /** The task ended because its conversation changed owner; it is also dismissed. */
    public static BrowserTask invalidate(BrowserTask task, String reason) {
        return end(task, reason, true);
    }

    private static BrowserTask end(BrowserTask task, String reason, boolean dismiss) {
        ee.l_2.i("task", task);
        ee.l_2.i("reason", reason);
        if (task.isFinished() && !task.active && (task.dismissed || !dismiss)) {
            return task;
        }
        BrowserTaskPhase phase = task.isFinished() ? task.phase : BrowserTaskPhase.CANCELLED;
        return new BrowserTask(task.id, task.taskId, task.sessionId, task.ownerId, task.type, task.title, task.url,
                task.targetUrl, task.sources, phase, false, task.dismissed || dismiss, task.approvalScope,
                task.approvalToken, task.navigationId, task.navigationMode, task.navigationRule, task.revision + 1,
                sequence.incrementAndGet());
    }
}
