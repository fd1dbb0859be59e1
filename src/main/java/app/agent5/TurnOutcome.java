package app.agent5;

/** The outcome of parsing one model reply: AcceptedTurn or RejectedTurn. */
public interface TurnOutcome {
}
