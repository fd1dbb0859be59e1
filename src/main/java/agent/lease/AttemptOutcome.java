/*
 * Pairs an attempt reference with its CacheState handle. Only attempt goes through the ee.l_2.i
 * check; the handle is stored as given.
 */
package agent.lease;

import agent.AgentModelAttemptRef;

public final class AttemptOutcome {
    public final AgentModelAttemptRef attempt;
    public final CacheState handle;

    public AttemptOutcome(AgentModelAttemptRef attempt, CacheState cacheState) {
        ee.l_2.i("attempt", attempt);
        this.attempt = attempt;
        this.handle = cacheState;
    }
}
