package workflow4;

/** Where an agent workflow recipe input comes from: text the user types, or a workspace input. */
public enum InputKind {
    USER_TEXT,
    WORKSPACE_INPUT
}
