package agent.runtime;

/**
 * The lane a workflow engine dispatches its work on (WorkflowEngine's dispatcher.execute and
 * runInContext); loading a run and recording an approval go on the CONTROL lane.
 */
public enum CacheError {
    CONTROL
}
