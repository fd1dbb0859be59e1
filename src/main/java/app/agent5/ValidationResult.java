package app.agent5;

/** The outcome of checking a tool call's arguments: ValidArguments or InvalidArguments. */
public interface ValidationResult {
}
