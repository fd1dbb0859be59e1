package app.inference;

/** The outcome of decoding an inference stream (ContinuationState's saved field); no caller reads a member of it. */
public interface InferenceStreamDecodeOutcome {
}
