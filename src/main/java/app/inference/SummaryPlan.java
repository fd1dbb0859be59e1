package app.inference;

/** The plan a context summary follows (ResumeContinuation's saved field); no caller reads a member of it. */
public interface SummaryPlan {
}
