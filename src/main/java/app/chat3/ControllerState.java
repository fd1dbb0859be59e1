package app.chat3;

/**
 * The state an AgentQueries.execute frame keeps across a suspension (ResultContinuation's and
 * ForwardingContinuation's saved field). No caller reads a member of it, so it only names the
 * type.
 */
public interface ControllerState {
}
