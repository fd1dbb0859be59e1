package agent.workspace;

/** Which soft storage limit a write would exceed: the task's own, or the whole workspace's. */
public enum LimitScope {
    TASK,
    WORKSPACE
}
