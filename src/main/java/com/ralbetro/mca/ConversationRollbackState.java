/*
 * Groups the messages, active session id, session list, selected knowledge base ids, generation
 * phase, token progress and prompt context usage into one value object. All fields are final and
 * set once in the constructor. equals and hashCode cover all seven fields.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

import app.inference.GenerationPhase;
import app.inference.PromptContextUsage;
import app.inference.TokenProgress;

public final class ConversationRollbackState {
    public final List messages;
    public final String activeChatSessionId;
    public final List chatSessions;
    public final Set selectedKnowledgeBaseIds;
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PromptContextUsage promptContextUsage;

    /**
     * messages, chatSessions and selectedKnowledgeBaseIds are passed by name to ee.l_2.i before
     * storing. activeChatSessionId and the three generation fields may be null, which equals and
     * hashCode both handle.
     */
    public ConversationRollbackState(List list, String str, List list2, Set set, GenerationPhase generationPhase, TokenProgress tokenProgress, PromptContextUsage promptContextUsage) {
        ee.l_2.i("messages", list);
        ee.l_2.i("chatSessions", list2);
        ee.l_2.i("selectedKnowledgeBaseIds", set);
        this.messages = list;
        this.activeChatSessionId = str;
        this.chatSessions = list2;
        this.selectedKnowledgeBaseIds = set;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = tokenProgress;
        this.promptContextUsage = promptContextUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRollbackState)) {
            return false;
        }
        ConversationRollbackState other = (ConversationRollbackState) obj;
        if (!ee.l_2.e(this.messages, other.messages)) {
            return false;
        }
        if (!ee.l_2.e(this.activeChatSessionId, other.activeChatSessionId)) {
            return false;
        }
        if (!ee.l_2.e(this.chatSessions, other.chatSessions)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedKnowledgeBaseIds, other.selectedKnowledgeBaseIds)) {
            return false;
        }
        // generationPhase is compared by reference, unlike every other field, which goes through
        // ee.l_2.e.
        if (this.generationPhase != other.generationPhase) {
            return false;
        }
        if (!ee.l_2.e(this.generationTokenProgress, other.generationTokenProgress)) {
            return false;
        }
        if (!ee.l_2.e(this.promptContextUsage, other.promptContextUsage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying the running value by 31 at each
        // step. A null nullable field adds 0, while messages is hashed directly with no null
        // check.
        int i = this.messages.hashCode() * 31;
        String str = this.activeChatSessionId;
        // chatSessions and then selectedKnowledgeBaseIds are folded in through vk.x_2.b and
        // a7.e_2.a with the same factor 31.
        int combined = a7.e_2.a(this.selectedKnowledgeBaseIds, vk.x_2.b((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.chatSessions), 31);
        GenerationPhase generationPhase = this.generationPhase;
        int i2 = (combined + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int i3 = (i2 + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        return i3 + (promptContextUsage != null ? promptContextUsage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is ConversationMutationRollbackState, not the class name, so log
        // searches must use that text.
        return "ConversationMutationRollbackState(messages=" + this.messages + ", activeChatSessionId=" + this.activeChatSessionId + ", chatSessions=" + this.chatSessions + ", selectedKnowledgeBaseIds=" + this.selectedKnowledgeBaseIds + ", generationPhase=" + this.generationPhase + ", generationTokenProgress=" + this.generationTokenProgress + ", promptContextUsage=" + this.promptContextUsage + ")";
    }
}
