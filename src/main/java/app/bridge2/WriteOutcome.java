package app.bridge2;

/**
 * Marker type implemented by WrittenOutcome and RejectedOutcome.
 */
public interface WriteOutcome {
}
