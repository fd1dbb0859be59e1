package app.inference;

/** The turn context a generation call runs in (ContinuationState's saved field); no caller reads a member of it. */
public interface TurnContext {
}
