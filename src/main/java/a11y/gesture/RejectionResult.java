package a11y.gesture;

/** A result that may carry a rejection. */
public interface RejectionResult {
}
