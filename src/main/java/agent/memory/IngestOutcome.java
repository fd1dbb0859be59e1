package agent.memory;

/** Sealed type whose cases are RejectedIngest and IngestedResult. */
public interface IngestOutcome {
}
