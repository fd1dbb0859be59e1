package app.video;

import com.ralbetro.mca.AppDatabase;
import com.ralbetro.mca.McaServiceHub;

/**
 * PromptAttemptTask kind 0 under the name ContentLambda2 kind 21 builds it by (same arguments: the
 * time, the hub, run id, attempt id, prompt id): records the queued prompt id on the run attempt.
 */
public final class TaskInfo extends PromptAttemptTask {
    public TaskInfo(long timestamp, AppDatabase hub, String runId, String attemptId, String promptId) {
        super(timestamp, (McaServiceHub) hub, runId, attemptId, promptId);
    }
}
