package app.agent4;

/** The result type Rejection is a case of (its other cases are not in this code). */
public interface StreamingStatus {
}
