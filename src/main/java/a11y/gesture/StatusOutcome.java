package a11y.gesture;

/** The outcome of a status query: the status, or a rejection. */
public interface StatusOutcome {
}
