package agent.workspace;

/** Sealed type whose cases are CancellationRequested, AwaitingStop, RejectedWithMessage and Deleted. */
public interface CleanupEvent {
}
