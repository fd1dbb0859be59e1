package agent.runtime;

/**
 * The logger ModelSupport.prepareTurn keeps across a suspend (TurnStepContinuation's policy); its
 * callers read none of its members.
 */
public final class AppLogger {
}
