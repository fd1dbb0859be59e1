package app.inference;

/** The load plan a generation call follows (ContinuationState's saved field); no caller reads a member of it. */
public interface LoadPlan {
}
