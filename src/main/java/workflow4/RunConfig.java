package workflow4;

/**
 * What started a workflow run: a schedule wake (the schedule step's command) or the user (the manual
 * run, WorkflowRunAction); an entry receipt records it as its trigger.
 */
public enum RunConfig {
    SCHEDULE,
    MANUAL
}
