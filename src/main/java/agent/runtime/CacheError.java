package agent.runtime;

/**
 * The lane a workflow engine dispatches its work on (WorkflowEngine's dispatcher.execute and
 * runInContext); loading a run and recording an approval go on the CONTROL lane, the agent
 * service's ordinary commands (a run's answer, an approval's resolution) on the NORMAL lane.
 */
public enum CacheError {
    CONTROL,
    NORMAL
}
