package workflow.model;

/** What a run does when a node fails; encoded by name. FAIL_FAST stops the run at the first failure. */
public enum FailurePolicy {
    FAIL_FAST
}
