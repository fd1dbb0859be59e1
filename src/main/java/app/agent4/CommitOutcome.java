package app.agent4;

/** Sealed type whose cases are ExecutableActionRejection and AppliedResult; the tool package manager returns it as an ExecutableActionResult. */
public interface CommitOutcome extends ExecutableActionResult {
}
