package app.inference;

/** The summary request a context summary works on (ResumeContinuation's saved field); no caller reads a member of it. */
public interface SummaryRequest {
}
