package app.elrevo;

/**
 * Outcome of one tool package lifecycle action.
 */
public interface ActionOutcome {
}
