package workflow4;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow run history WorkflowRegistry keeps as its config: the runs recorded so far, read
 * under {@code lock}. Worked out from WorkflowRegistry (its constructor takes it) and the history
 * page of app.importer.MultiStateContinuation (label 0), which copies entries() under lock, orders
 * them newest first and maps them with WorkflowRegistry.toRun.
 */
public final class WorkflowConfig {
    public final Object lock = new Object();
    /** Recorded runs, oldest first; guarded by lock. */
    public final ArrayList<WorkflowRunHistoryEntry> runs = new ArrayList<WorkflowRunHistoryEntry>();

    /** A copy of the recorded runs; callers hold lock. */
    public List<WorkflowRunHistoryEntry> entries() {
        return new ArrayList<WorkflowRunHistoryEntry>(runs);
    }

    @Override
    public String toString() {
        return "WorkflowConfig(runs=" + runs.size() + ")";
    }
}
