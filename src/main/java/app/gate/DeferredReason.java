package app.gate;

/**
 * Why a configuration change was deferred: calls are still in flight, or the calls in flight
 * cannot be observed.
 */
public enum DeferredReason {
    IN_FLIGHT_CALLS,
    IN_FLIGHT_UNOBSERVABLE
}
