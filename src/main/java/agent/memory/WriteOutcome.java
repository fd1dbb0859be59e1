package agent.memory;

/** Sealed type whose cases are RejectedProposal and ProposedResult. */
public interface WriteOutcome {
}
