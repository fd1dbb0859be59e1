package agent.memory;

/** Sealed type whose cases are RejectedApply and AppliedResult. */
public interface CommitOutcome {
}
