package app.diagnostics;

/**
 * The sampling values an agent recommendation proposes for generation. Worked out from
 * app.bridge2.ViewModelActionDispatcher, which copies them into GenerationParams (topK, minP and
 * presencePenalty are fixed there, so they are not part of the profile).
 */
public final class ExecutionProfile {
    public final int maxOutputTokens;
    public final float temperature;
    public final float topP;
    public final float repeatPenalty;
    public final float frequencyPenalty;

    public ExecutionProfile(int maxOutputTokens, float temperature, float topP, float repeatPenalty, float frequencyPenalty) {
        this.maxOutputTokens = maxOutputTokens;
        this.temperature = temperature;
        this.topP = topP;
        this.repeatPenalty = repeatPenalty;
        this.frequencyPenalty = frequencyPenalty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutionProfile)) {
            return false;
        }
        ExecutionProfile that = (ExecutionProfile) other;
        return this.maxOutputTokens == that.maxOutputTokens && Float.compare(this.temperature, that.temperature) == 0 && Float.compare(this.topP, that.topP) == 0 && Float.compare(this.repeatPenalty, that.repeatPenalty) == 0 && Float.compare(this.frequencyPenalty, that.frequencyPenalty) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.maxOutputTokens) * 31;
        result = (result + Float.hashCode(this.temperature)) * 31;
        result = (result + Float.hashCode(this.topP)) * 31;
        result = (result + Float.hashCode(this.repeatPenalty)) * 31;
        return result + Float.hashCode(this.frequencyPenalty);
    }

    @Override
    public final String toString() {
        return "ExecutionProfile(maxOutputTokens=" + this.maxOutputTokens + ", temperature=" + this.temperature + ", topP=" + this.topP + ", repeatPenalty=" + this.repeatPenalty + ", frequencyPenalty=" + this.frequencyPenalty + ")";
    }
}
