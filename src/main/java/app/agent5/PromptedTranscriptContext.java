/*
 * Bundles a system prompt, a user goal and a list of entries as the input
 * TranscriptSerializer.serialize takes; the two strings pass through l_2.i, the entries list does
 * not.
 */
package app.agent5;

import java.util.ArrayList;

import ee.l_2;

import util.HashUtils;

public final class PromptedTranscriptContext {
    public final String systemPrompt;
    public final String userGoal;
    public final ArrayList entries;

    public PromptedTranscriptContext(String systemPrompt, String userGoal, ArrayList entries) {
        l_2.i("systemPrompt", systemPrompt);
        l_2.i("userGoal", userGoal);
        this.systemPrompt = systemPrompt;
        this.userGoal = userGoal;
        this.entries = entries;
    }

    public final String systemPrompt() {
        return systemPrompt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PromptedTranscriptContext) {
                PromptedTranscriptContext other = (PromptedTranscriptContext) o;
                if (l_2.e(systemPrompt, other.systemPrompt) && l_2.e(userGoal, other.userGoal) && entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the three fields with factor 31: systemPrompt's hash times 31 is combined by
        // HashUtils.mixHash with userGoal, then the entries list's hash is added.
        int hash = HashUtils.mixHash(systemPrompt.hashCode() * 31, 31, userGoal);
        return entries.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text form uses the label AgentPromptedTranscriptContext rather than the class name,
        // so search logs for that label.
        return HashUtils.startBuilder("AgentPromptedTranscriptContext(systemPrompt=", systemPrompt, ", userGoal=", userGoal, ", entries=").append(entries)
                .append(")").toString();
    }
}
