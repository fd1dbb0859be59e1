package agent;

/** Whether a tool is offered to the model (public) or only reachable from the app itself. */
public enum ToolVisibility {
    PUBLIC,
    INTERNAL
}
