package app.gate;

/**
 * What is known about the calls in flight on one channel: {@link ObservedEvidence} (a count) or
 * {@link UnobservedEvidence} (the channel cannot be observed).
 */
public interface InFlightEvidence {
}
