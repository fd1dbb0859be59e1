/*
 * Hook for resuming a run; the default ignores both arguments and returns nd.a0_2.a.
 */
package agent.runtime;

public interface Resumable {
    default Object resume(final agent.AgentRun run, final ud.c_2 continuation) {
        return nd.a0_2.a;
    }
}
