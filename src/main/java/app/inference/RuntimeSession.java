package app.inference;

/** The runtime session a generation call runs on (ContinuationState's saved field); no caller reads a member of it. */
public interface RuntimeSession {
}
