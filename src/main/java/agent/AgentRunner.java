/*
 * Declares starting a run from an attempt reference and resuming one from a model request.
 */
package agent;

public interface AgentRunner {

    Object resume(AgentModelRequest request, q4.e_2 lruCache, ud.c_2 continuation);

    Object start(AgentModelAttemptRef agentModelAttemptRef, sd.d_2 continuation);
}
