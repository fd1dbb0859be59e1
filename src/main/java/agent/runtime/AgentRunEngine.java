package agent.runtime;

import ud.ContinuationImpl;

/**
 * The engine that accepts a run's authoritative commands. acceptAuthoritativeCommand is only
 * reached here as the re-entry point of its saved frame (DelegatingContinuation calls back with
 * itself); no first call of it exists in this code, so a frame can only arrive here if it was
 * never started, and that is an error.
 */
public final class AgentRunEngine {
    public Object acceptAuthoritativeCommand(Object run, Object status, Object request, ContinuationImpl frame) {
        throw new IllegalStateException("acceptAuthoritativeCommand was resumed without having been started");
    }
}
