package app.agent4;

/** Sealed type whose cases are ExecutableActionRejection and AppliedResult. */
public interface CommitOutcome {
}
