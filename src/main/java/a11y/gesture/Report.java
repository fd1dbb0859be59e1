package a11y.gesture;

/** The result of one accessibility command, sent back to the caller. */
public interface Report {
}
