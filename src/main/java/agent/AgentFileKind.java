package agent;

/** What one entry of a task's file listing is: a regular file or a directory. */
public enum AgentFileKind {
    FILE,
    DIRECTORY
}
