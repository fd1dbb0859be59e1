package a11y.gesture;

/** The outcome of an accessibility request: ok, or rejected. */
public interface OutcomeValue {
}
