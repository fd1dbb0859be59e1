package agent.dispatch;

/**
 * The state of a command being dispatched, as dispatchCommand keeps it across a suspend
 * (SuspendedSave's session); its callers read none of its members.
 */
public final class DispatchState {
}
