package app.recovery;

/**
 * Whether a restore candidate can be used: AvailableCandidate, RejectedCandidate, or StagingEmpty (none staged).
 */
public sealed interface CandidateState permits AvailableCandidate, RejectedCandidate, StagingEmpty {
}
