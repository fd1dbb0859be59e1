package app.agent2;

/** Sealed type whose cases are PreconditionFailure, ConflictFailure and CommittedResult. */
public interface CommitOutcome {
}
