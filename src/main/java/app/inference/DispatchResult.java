package app.inference;

/**
 * How a stop request settled in the engine: ReleasedEvidence, NotDispatched, StoppingUnknownState,
 * UnknownRequestState. Worked out from those implementers and CodecHolder.settleStop, which
 * switches on them.
 */
public interface DispatchResult {
}
