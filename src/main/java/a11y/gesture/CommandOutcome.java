package a11y.gesture;

/** The outcome of a command: its result, or a rejection. */
public interface CommandOutcome {
}
