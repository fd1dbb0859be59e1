package agent.lease;

/** Sealed type whose cases are EofTurnResult, CompletedTurn and FailedTurn. */
public interface TurnResult {
}
