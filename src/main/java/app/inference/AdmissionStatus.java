package app.inference;

/** Whether a request fits the local context window: as it is, after trimming old messages, or not at all. */
public enum AdmissionStatus {
    ACCEPTED,
    TRIMMED,
    REJECTED
}
