package agent;

/**
 * The plan of a run's next step, as runTurn and startRunCommand keep it across a suspend
 * (RunTurnContinuation's application, FinishContinuation's machine); its callers read none of its
 * members.
 */
public final class StepPlan {
}
