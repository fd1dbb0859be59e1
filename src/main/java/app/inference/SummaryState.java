package app.inference;

/** The summary state a context summary carries (ResumeContinuation's saved field); no caller reads a member of it. */
public interface SummaryState {
}
