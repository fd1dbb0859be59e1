package terminal;

/** The outcome of choosing and opening a terminal launch: OpenedChoice or UnavailableChoice. */
public sealed interface ChoiceOutcome permits OpenedChoice, UnavailableChoice {
}
