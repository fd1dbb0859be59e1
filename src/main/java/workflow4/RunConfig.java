package workflow4;

/** What started a workflow run. */
public enum RunConfig {
    SCHEDULE
}
