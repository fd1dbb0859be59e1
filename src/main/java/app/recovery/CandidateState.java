package app.recovery;

/**
 * Whether a restore candidate can be used: AvailableCandidate or RejectedCandidate.
 */
public interface CandidateState {
}
