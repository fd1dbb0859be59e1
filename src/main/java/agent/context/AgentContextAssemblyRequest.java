/*
 * Holds the inputs for assembling an agent's model context: a system prompt, a user goal, a list
 * of entries, an optional context window size, an output-token reserve, a tool-result byte limit
 * and a protocol mode. The constructor checks its arguments and throws IllegalArgumentException
 * when one breaks a rule, so every instance that exists has passed those checks. equals, hashCode
 * and toString each cover all seven fields in declaration order, which makes the class a value
 * type whose identity is its contents.
 */
package agent.context;

import ah.q_2;

import ee.l_2;

import java.util.ArrayList;
import java.util.List;

import hashing.HashUtils;

import agent.ProtocolMode;

import app.chat3.ComposeUtilsKt;

import app.runtime3.StringFormatter;

import labels.BooleanLabelAppender;

public final class AgentContextAssemblyRequest {
    public final String systemPrompt;
    public final String userGoal;
    public final List entries;
    /**
     * Nullable, since the constructor never checks it; hashCode counts null as 0, so null and 0
     * hash alike although equals tells them apart.
     */
    public final Integer contextWindowTokens;
    public final int reservedOutputTokens;
    public final int toolResultToModelBytes;
    public final ProtocolMode protocolMode;

    /**
     * Assigns every field before running the rule checks, so a failing check throws from the
     * constructor and no instance is returned; the entries list is stored as given, not copied.
     */
    public AgentContextAssemblyRequest(String systemPrompt, String userGoal, ArrayList entries, Integer contextWindowTokens, int reservedOutputTokens, int toolResultToModelBytes, ProtocolMode protocolMode) {
        l_2.i("systemPrompt", systemPrompt);
        l_2.i("userGoal", userGoal);
        l_2.i("entries", entries);
        l_2.i("protocolMode", protocolMode);
        this.systemPrompt = systemPrompt;
        this.userGoal = userGoal;
        this.entries = entries;
        this.contextWindowTokens = contextWindowTokens;
        this.reservedOutputTokens = reservedOutputTokens;
        this.toolResultToModelBytes = toolResultToModelBytes;
        this.protocolMode = protocolMode;
        if (q_2.J0(systemPrompt)) throw new IllegalArgumentException("systemPrompt must not be blank");
        if (q_2.J0(userGoal)) throw new IllegalArgumentException("userGoal must not be blank");
        // Zero is allowed; only a negative reserve is refused.
        if (reservedOutputTokens < 0) throw new IllegalArgumentException("reservedOutputTokens must not be negative");
        // Accepts 1 to 65536 inclusive: 0 fails the first test and 65537 fails the second, and
        // either way the generic message "Failed requirement." is thrown.
        if (1 > toolResultToModelBytes || toolResultToModelBytes >= 65537) throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentContextAssemblyRequest)) return false;
        final AgentContextAssemblyRequest agentcontextassemblyrequest = (AgentContextAssemblyRequest)other;
        if (!l_2.e(this.systemPrompt, agentcontextassemblyrequest.systemPrompt)) return false;
        if (!l_2.e(this.userGoal, agentcontextassemblyrequest.userGoal)) return false;
        if (!l_2.e(this.entries, agentcontextassemblyrequest.entries)) return false;
        if (!l_2.e(this.contextWindowTokens, agentcontextassemblyrequest.contextWindowTokens)) return false;
        if (this.reservedOutputTokens != agentcontextassemblyrequest.reservedOutputTokens) return false;
        if (this.toolResultToModelBytes != agentcontextassemblyrequest.toolResultToModelBytes) return false;
        return this.protocolMode == agentcontextassemblyrequest.protocolMode;
    }

    @Override
    public final int hashCode() {
        int n2 = BooleanLabelAppender.combineHash(HashUtils.combineHash(this.systemPrompt.hashCode() * 31, 31, this.userGoal), 31, this.entries);
        Integer contextWindowTokens;
        if ((contextWindowTokens = this.contextWindowTokens) == null) contextWindowTokens = 0;
        return ComposeUtilsKt.hashCombine(this.toolResultToModelBytes, ComposeUtilsKt.hashCombine(this.reservedOutputTokens, (n2 + contextWindowTokens) * 31, 31), 31) + this.protocolMode.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder v = HashUtils.builderOf("AgentContextAssemblyRequest(systemPrompt=", this.systemPrompt, ", userGoal=", this.userGoal, ", entries=");
        v.append(this.entries);
        v.append(", contextWindowTokens=");
        v.append(this.contextWindowTokens);
        v.append(", reservedOutputTokens=");
        StringFormatter.appendIntFields(v, this.reservedOutputTokens, ", toolResultToModelBytes=", this.toolResultToModelBytes, ", protocolMode=");
        return v.append(this.protocolMode).append(")").toString();
    }
}
