package agent;

import java.util.List;
import java.util.Objects;

/**
 * One model call of a run: the attempt it is recorded as, the model binding it must run on, the
 * system prompt and the conversation (never empty), the token limit, and the sampling settings
 * (a JSON object of parameters and the name of a sampling profile, either may be absent), and the tools
 * offered to the model on this call (empty when none; a cloud stream sends them as its tool list).
 */
public final class AgentModelRequest {
    public final AgentModelAttemptRef attempt;
    public final AgentModelBinding binding;
    public final String systemPrompt;
    public final List<AgentMessage> messages;
    public final int maxTokens;
    public final String samplingParams;
    public final String samplingProfile;
    public final List<Object> tools;

    public AgentModelRequest(AgentModelAttemptRef attempt, AgentModelBinding binding, String systemPrompt,
                         List<AgentMessage> messages, int maxTokens, String samplingParams, String samplingProfile) {
        this(attempt, binding, systemPrompt, messages, maxTokens, samplingParams, samplingProfile, java.util.Collections.emptyList());
    }

    public AgentModelRequest(AgentModelAttemptRef attempt, AgentModelBinding binding, String systemPrompt,
                         List<AgentMessage> messages, int maxTokens, String samplingParams, String samplingProfile,
                         List<Object> tools) {
        ee.l_2.i("attempt", attempt);
        ee.l_2.i("binding", binding);
        ee.l_2.i("systemPrompt", systemPrompt);
        ee.l_2.i("messages", messages);
        ee.l_2.i("tools", tools);
        if (messages.isEmpty()) {
            throw new IllegalArgumentException("an agent request needs at least one message");
        }
        if (maxTokens < 1) {
            throw new IllegalArgumentException("maxTokens must be positive: " + maxTokens);
        }
        this.attempt = attempt;
        this.binding = binding;
        this.systemPrompt = systemPrompt;
        this.messages = messages;
        this.maxTokens = maxTokens;
        this.samplingParams = samplingParams;
        this.samplingProfile = samplingProfile;
        this.tools = tools;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentModelRequest)) return false;
        AgentModelRequest that = (AgentModelRequest) other;
        return attempt.equals(that.attempt) && binding.equals(that.binding) && systemPrompt.equals(that.systemPrompt)
                && messages.equals(that.messages) && maxTokens == that.maxTokens
                && Objects.equals(samplingParams, that.samplingParams) && Objects.equals(samplingProfile, that.samplingProfile)
                && tools.equals(that.tools);
    }

    @Override
    public int hashCode() {
        int result = attempt.hashCode();
        result = result * 31 + binding.hashCode();
        result = result * 31 + systemPrompt.hashCode();
        result = result * 31 + messages.hashCode();
        result = result * 31 + Integer.hashCode(maxTokens);
        result = result * 31 + (samplingParams == null ? 0 : samplingParams.hashCode());
        result = result * 31 + (samplingProfile == null ? 0 : samplingProfile.hashCode());
        return result * 31 + tools.hashCode();
    }

    @Override
    public String toString() {
        return "AgentRequest(attempt=" + attempt + ", binding=" + binding + ", systemPrompt=" + systemPrompt
                + ", messages=" + messages + ", maxTokens=" + maxTokens + ", samplingParams=" + samplingParams
                + ", samplingProfile=" + samplingProfile + ", tools=" + tools + ")";
    }
}
