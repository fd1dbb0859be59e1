package app.service;

/**
 * The owner of the egress session-record lookup whose saved frame re-enters it:
 * lookupSessionRecord (agent.egress.LookupContinuation, keeping the looked-up key). The frame calls
 * back with itself on resume; nothing in this code builds the owner or makes a first call of the
 * lookup, so a frame can only reach it if it was never started, which is an error.
 */
public final class FailureCode {
    public Object lookupSessionRecord(Object request, Object key, sd.d_2 frame) {
        throw new IllegalStateException("lookupSessionRecord was resumed without having been started");
    }
}
