package app.inference;

/**
 * Why the context-window admission check turned a request away (ContextWindowAdmission.rejectionCode):
 * the window leaves less than the minimum prompt budget, or the prompt is still over a limit once
 * every message that may go has been dropped.
 */
public enum RejectionCode {
    PROMPT_BUDGET_TOO_SMALL,
    PROMPT_TOO_LARGE
}
