package agent.runtime;

/**
 * The question a run parks on, as parkOnQuestion keeps it across a suspend (TurnContinuation's
 * waitingQuestion); its callers read none of its members.
 */
public final class WaitingQuestion {
}
