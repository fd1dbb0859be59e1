package app.elrevo;

/**
 * Outcome of one tool package lifecycle action.
 */
public sealed interface ActionOutcome permits AppliedOutcome, RejectedActionOutcome {
}
