package app.inference;

/** The prompt budget a generation call works within (ContinuationState's saved field); no caller reads a member of it. */
public interface PromptBudget {
}
