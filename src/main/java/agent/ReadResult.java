package agent;

/** The result type Device is a case of (its other cases are not in this code). */
public interface ReadResult {
}
