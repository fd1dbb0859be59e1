package app.agent4;

/** Sealed type whose cases are RunStarted and TaskCreatedRunRejected. */
public interface RunOutcome extends LaunchOutcome {
}
