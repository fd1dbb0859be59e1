package a11y.gesture;

/** The outcome of a scroll: done, or rejected. */
public interface ScrollRejectionResult {
}
