/*
 * Holds a MainUiState snapshot together with conversation data (chat sessions, messages, the
 * active session id and the selected knowledge base ids) and the state of a running generation
 * (flag, phase, token and persist progress, status message), all in final fields. It satisfies
 * SettingsSnapshotSource by handing back the stored snapshot. The static copy builds a new
 * instance from an existing one, using a bit mask to choose, field by field, between the original
 * value and the argument. equals, hashCode and toString each cover the same eleven fields, so
 * instances built from equal values compare equal and hash alike.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.common.HashUtils;
import app.hashing.BooleanLabelAppender;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.PromptContextUsage;
import app.inference.TokenProgress;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import java.util.List;
import java.util.Set;

public final class ConversationPersistenceFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List chatSessions;
    public final List messages;
    /**
     * activeChatSessionId, promptContextUsage, generationPhase, generationTokenProgress,
     * generationPersistProgress and statusMessage are not passed to the constructor's argument
     * checks, and hashCode counts each of them as 0 when null.
     */
    public final String activeChatSessionId;
    public final Set selectedKnowledgeBaseIds;
    public final PromptContextUsage promptContextUsage;
    public final boolean isGenerating;
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final String statusMessage;

    /**
     * The snapshot, chatSessions, messages and selectedKnowledgeBaseIds arguments are checked by
     * name before anything is stored; the other seven are stored as given.
     */
    public ConversationPersistenceFields(MainUiState mainUiState, List list, List list2, String str, Set set, PromptContextUsage promptContextUsage, boolean z, GenerationPhase generationPhase, TokenProgress tokenProgress, PersistProgress persistProgress, String str2) {
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("chatSessions", list);
        ee.l_2.i("messages", list2);
        ee.l_2.i("selectedKnowledgeBaseIds", set);
        this.snapshot = mainUiState;
        this.chatSessions = list;
        this.messages = list2;
        this.activeChatSessionId = str;
        this.selectedKnowledgeBaseIds = set;
        this.promptContextUsage = promptContextUsage;
        this.isGenerating = z;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = tokenProgress;
        this.generationPersistProgress = persistProgress;
        this.statusMessage = str2;
    }

    /**
     * A set bit in the mask keeps the original value instead of the argument: 2 chatSessions, 4
     * messages, 8 activeChatSessionId, 16 selectedKnowledgeBaseIds, 32 promptContextUsage, 64
     * isGenerating, 128 generationPhase, 256 generationTokenProgress, 512
     * generationPersistProgress. For example, mask 12 (4 | 8) keeps the original messages and
     * activeChatSessionId and takes each of the other listed fields from the arguments.
     */
    public static ConversationPersistenceFields copy(ConversationPersistenceFields conversationPersistenceFields, List list, List list2, String str, Set set, PromptContextUsage promptContextUsage, boolean z, GenerationPhase generationPhase, TokenProgress tokenProgress, PersistProgress persistProgress, String str2, int i) {
        // The snapshot is always carried over from the source instance, and no argument or mask
        // bit changes it.
        MainUiState mainUiState = conversationPersistenceFields.snapshot;
        if ((i & 2) != 0) {
            list = conversationPersistenceFields.chatSessions;
        }
        List list3 = list;
        List list4 = (i & 4) != 0 ? conversationPersistenceFields.messages : list2;
        String str3 = (i & 8) != 0 ? conversationPersistenceFields.activeChatSessionId : str;
        Set set2 = (i & 16) != 0 ? conversationPersistenceFields.selectedKnowledgeBaseIds : set;
        PromptContextUsage promptContextUsage2 = (i & 32) != 0 ? conversationPersistenceFields.promptContextUsage : promptContextUsage;
        boolean z2 = (i & 64) != 0 ? conversationPersistenceFields.isGenerating : z;
        GenerationPhase generationPhase2 = (i & 128) != 0 ? conversationPersistenceFields.generationPhase : generationPhase;
        TokenProgress tokenProgress2 = (i & 256) != 0 ? conversationPersistenceFields.generationTokenProgress : tokenProgress;
        PersistProgress persistProgress2 = (i & 512) != 0 ? conversationPersistenceFields.generationPersistProgress : persistProgress;
        conversationPersistenceFields.getClass();
        // The four checked fields are checked again after the mask has settled which value each
        // one gets, so a value taken from the source goes through the same check as one passed in.
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("chatSessions", list3);
        ee.l_2.i("messages", list4);
        ee.l_2.i("selectedKnowledgeBaseIds", set2);
        return new ConversationPersistenceFields(mainUiState, list3, list4, str3, set2, promptContextUsage2, z2, generationPhase2, tokenProgress2, persistProgress2, str2);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first difference;
     * isGenerating is compared as a primitive and generationPhase with !=, while every other field
     * goes through ee.l_2.e.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationPersistenceFields)) {
            return false;
        }
        ConversationPersistenceFields conversationPersistenceFields = (ConversationPersistenceFields) obj;
        if (!ee.l_2.e(this.snapshot, conversationPersistenceFields.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.chatSessions, conversationPersistenceFields.chatSessions)) {
            return false;
        }
        if (!ee.l_2.e(this.messages, conversationPersistenceFields.messages)) {
            return false;
        }
        if (!ee.l_2.e(this.activeChatSessionId, conversationPersistenceFields.activeChatSessionId)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedKnowledgeBaseIds, conversationPersistenceFields.selectedKnowledgeBaseIds)) {
            return false;
        }
        if (!ee.l_2.e(this.promptContextUsage, conversationPersistenceFields.promptContextUsage)) {
            return false;
        }
        if (this.isGenerating != conversationPersistenceFields.isGenerating) {
            return false;
        }
        if (this.generationPhase != conversationPersistenceFields.generationPhase) {
            return false;
        }
        if (!ee.l_2.e(this.generationTokenProgress, conversationPersistenceFields.generationTokenProgress)) {
            return false;
        }
        if (!ee.l_2.e(this.generationPersistProgress, conversationPersistenceFields.generationPersistProgress)) {
            return false;
        }
        return ee.l_2.e(this.statusMessage, conversationPersistenceFields.statusMessage);
    }

    /**
     * Fields are folded in the same order equals uses; where the steps are visible, each partial
     * result is multiplied by 31 before the next field is added. snapshot.hashCode() is called
     * directly, so the snapshot must be non-null.
     */
    public final int hashCode() {
        int combineHash = BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash(this.snapshot.hashCode() * 31, 31, this.chatSessions), 31, this.messages);
        String str = this.activeChatSessionId;
        int hashSet = Formatter.hashSet(this.selectedKnowledgeBaseIds, (combineHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        // isGenerating is folded in through HashUtils.mix rather than by adding its own hash.
        int mix = HashUtils.mix((hashSet + (promptContextUsage == null ? 0 : promptContextUsage.hashCode())) * 31, 31, this.isGenerating);
        GenerationPhase generationPhase = this.generationPhase;
        int hashCode = (mix + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int hashCode2 = (hashCode + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PersistProgress persistProgress = this.generationPersistProgress;
        int hashCode3 = (hashCode2 + (persistProgress == null ? 0 : persistProgress.hashCode())) * 31;
        String str2 = this.statusMessage;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Builds a string of the form ConversationPersistenceFields(snapshot=..., ...). The two helper
     * calls receive the labels from snapshot up to selectedKnowledgeBaseIds together with their
     * values, the appends add the remaining fields in declaration order, and the last call closes
     * the string with ")".
     */
    public final String toString() {
        StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("ConversationPersistenceFields(snapshot=", this.snapshot, ", chatSessions=", this.chatSessions, ", messages=");
        ComposeUtilsKt.appendList(", activeChatSessionId=", this.activeChatSessionId, ", selectedKnowledgeBaseIds=", buildStringSequence, this.messages);
        buildStringSequence.append(this.selectedKnowledgeBaseIds);
        buildStringSequence.append(", promptContextUsage=");
        buildStringSequence.append(this.promptContextUsage);
        buildStringSequence.append(", isGenerating=");
        buildStringSequence.append(this.isGenerating);
        buildStringSequence.append(", generationPhase=");
        buildStringSequence.append(this.generationPhase);
        buildStringSequence.append(", generationTokenProgress=");
        buildStringSequence.append(this.generationTokenProgress);
        buildStringSequence.append(", generationPersistProgress=");
        buildStringSequence.append(this.generationPersistProgress);
        buildStringSequence.append(", statusMessage=");
        return MetadataUtils.appendTwo(buildStringSequence, this.statusMessage, ")");
    }
}
