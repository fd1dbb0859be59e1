package app.capability;

/**
 * The budget's answer when its concurrency cap is reached ("Busy"): no lease and no retry time,
 * only a cooldown the limiter starts. Worked out from RateLimiter.acquire and CapabilityHandler2's
 * match on the answer.
 */
public final class AgentRecipe implements CheckpointStore {
    public static final AgentRecipe INSTANCE = new AgentRecipe();

    private AgentRecipe() {
    }

    @Override
    public final String toString() {
        return "Busy";
    }
}
