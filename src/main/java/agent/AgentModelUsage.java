/*
 * Records the input and output token counts of one response, either of which may be null, plus
 * whether the counts are estimated. Equality compares all three.
 */
package agent;

import java.util.Objects;

// Token usage of a single response.
public class AgentModelUsage {
    public final Integer inputTokens;
    public final Integer outputTokens;
    public final boolean estimated;

    public AgentModelUsage(Integer inputTokens, Integer outputTokens, boolean estimated) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.estimated = estimated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentModelUsage)) return false;
        AgentModelUsage that = (AgentModelUsage) other;
        return Objects.equals(inputTokens, that.inputTokens) && Objects.equals(outputTokens, that.outputTokens)
                && estimated == that.estimated;
    }

    @Override
    public int hashCode() {
        // Null counts hash as 0. For example, usage with both counts null and estimated false
        // hashes to (0 * 31 + 0) * 31 + Boolean.hashCode(false), which is 1237.
        return (Objects.hashCode(inputTokens) * 31 + Objects.hashCode(outputTokens)) * 31 + Boolean.hashCode(estimated);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("AgentModelUsage(inputTokens=").append(inputTokens)
                .append(", outputTokens=").append(outputTokens).append(", estimated=").append(estimated);
        return result.append(")").toString();
    }
}
