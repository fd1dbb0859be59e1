package workflow2;

/**
 * The run screen's opening load (WorkflowRunScreensKt's effect keyed on the view model): the workflow definitions,
 * then the run history, as the refresh button loads them (WorkflowRunTask kind 1).
 */
public final class RefreshJob extends WorkflowRunTask {
    public RefreshJob(WorkflowViewModel controller, sd.d_2 completion, int kind) {
        super(controller, completion, 1);
    }
}
