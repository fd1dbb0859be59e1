package agent;

/**
 * A cloud model call's token usage as the Responses stream reads it: AgentModelUsage under that name, with
 * usageMissing (either count absent from the completed event) as its estimated flag.
 */
public final class TokenUsage extends AgentModelUsage {

    public TokenUsage(Integer inputTokens, Integer outputTokens, boolean usageMissing) {
        super(inputTokens, outputTokens, usageMissing);
    }
}
