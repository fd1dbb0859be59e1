package agent.runtime;

/** The result type NotAccepted is a case of (its other cases are not in this code). */
public interface AcceptanceOutcome {
}
