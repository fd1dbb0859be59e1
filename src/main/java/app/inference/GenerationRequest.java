package app.inference;

/** The generation request a generation call runs (ContinuationState's saved field); no caller reads a member of it. */
public interface GenerationRequest {
}
