package agent;

/** What a tool may change: nothing, files in the task's workspace, or something outside the device's workspace. */
public enum ToolSideEffect {
    READ_ONLY,
    WORKSPACE_WRITE,
    EXTERNAL_SIDE_EFFECT
}
