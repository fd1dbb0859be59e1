package workflow2;

/** What started a workflow run: a manual command or its schedule. */
public enum RunTrigger {
    MANUAL,
    SCHEDULE
}
