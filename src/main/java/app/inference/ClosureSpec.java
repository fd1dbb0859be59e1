package app.inference;

/** What a runtime parameter belongs to: the model's execution, or the session's diagnostics. */
public enum ClosureSpec {
    MODEL_EXECUTION,
    SESSION_DIAGNOSTIC
}
