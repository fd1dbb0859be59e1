/*
 * Immutable record of the conversation fields that settle against one MainUiState snapshot:
 * message and session lists, the active session id, web search diagnostics and two status texts.
 * copy$default builds a changed copy field by field under a bit mask and always reuses the
 * snapshot. equals, hashCode and toString cover all seven fields in declaration order, and the
 * snapshot is exposed through LocalImageStateSource.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import ee.l_2;
import java.util.List;
import shared.BooleanLabelAppender;

public final class ConversationSettlementFields implements LocalImageStateSource {
    /**
     * May be null, like the two status strings; hashCode counts a null as 0.
     */
    public final String activeChatSessionId;
    public final List chatSessions;
    public final List messages;
    public final List webSearchDiagnostics;
    public final String webSearchStatusMessage;
    public final MainUiState snapshot;
    public final String statusMessage;

    /**
     * Parameters come in a different order from the fields: snapshot, activeChatSessionId,
     * webSearchStatusMessage, statusMessage, then messages, chatSessions and webSearchDiagnostics.
     * Swapping the string arguments still compiles.
     */
    public ConversationSettlementFields(MainUiState mainUiState, String str, String str2, String str3, List list, List list2, List list3) {
        l_2.i("snapshot", mainUiState);
        l_2.i("messages", list);
        l_2.i("chatSessions", list2);
        l_2.i("webSearchDiagnostics", list3);
        this.snapshot = mainUiState;
        this.messages = list;
        this.chatSessions = list2;
        this.activeChatSessionId = str;
        this.webSearchDiagnostics = list3;
        this.webSearchStatusMessage = str2;
        this.statusMessage = str3;
    }

    /** copy$default under the name StateUpdateLambda3 calls it by (same arguments and mask). */
    public static ConversationSettlementFields copy(ConversationSettlementFields fields, List messages, List chatSessions, String activeChatSessionId, List webSearchDiagnostics, String webSearchStatusMessage, String statusMessage, int mask) {
        return copy$default(fields, messages, chatSessions, activeChatSessionId, webSearchDiagnostics, webSearchStatusMessage, statusMessage, mask);
    }

    /**
     * Each set mask bit keeps the existing field and ignores the matching argument: 2 messages, 4
     * chatSessions, 8 activeChatSessionId, 16 webSearchDiagnostics, 32 webSearchStatusMessage, 64
     * statusMessage. For example, mask 62 keeps everything except statusMessage, which is taken
     * from the argument, while mask 126 yields a copy equal to the source.
     */
    public static ConversationSettlementFields copy$default(ConversationSettlementFields conversationSettlementFields, List list, List list2, String str, List list3, String str2, String str3, int i) {
        // No mask bit covers the snapshot, so every copy stays tied to the same MainUiState as its
        // source.
        MainUiState mainUiState = conversationSettlementFields.snapshot;
        if ((i & 2) != 0) {
            list = conversationSettlementFields.messages;
        }
        List list4 = list;
        if ((i & 4) != 0) {
            list2 = conversationSettlementFields.chatSessions;
        }
        List list5 = list2;
        if ((i & 8) != 0) {
            str = conversationSettlementFields.activeChatSessionId;
        }
        String str4 = str;
        if ((i & 16) != 0) {
            list3 = conversationSettlementFields.webSearchDiagnostics;
        }
        List list6 = list3;
        if ((i & 32) != 0) {
            str2 = conversationSettlementFields.webSearchStatusMessage;
        }
        String str5 = str2;
        if ((i & 64) != 0) {
            str3 = conversationSettlementFields.statusMessage;
        }
        l_2.i("snapshot", mainUiState);
        l_2.i("messages", list4);
        l_2.i("chatSessions", list5);
        l_2.i("webSearchDiagnostics", list6);
        // Strings come before the lists here because that is the constructor's parameter order.
        return new ConversationSettlementFields(mainUiState, str4, str5, str3, list4, list5, list6);
    }

    /**
     * Returns the snapshot given at construction; copies made through copy$default keep the same
     * one.
     */
    @Override // com.ralbetro.mca.LocalImageStateSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Compares the seven fields in declaration order and returns false at the first l_2.e check
     * that fails, so two instances that differ only in statusMessage are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSettlementFields)) {
            return false;
        }
        ConversationSettlementFields conversationSettlementFields = (ConversationSettlementFields) obj;
        if (!l_2.e(this.snapshot, conversationSettlementFields.snapshot)) {
            return false;
        }
        if (!l_2.e(this.messages, conversationSettlementFields.messages)) {
            return false;
        }
        if (!l_2.e(this.chatSessions, conversationSettlementFields.chatSessions)) {
            return false;
        }
        if (!l_2.e(this.activeChatSessionId, conversationSettlementFields.activeChatSessionId)) {
            return false;
        }
        if (!l_2.e(this.webSearchDiagnostics, conversationSettlementFields.webSearchDiagnostics)) {
            return false;
        }
        if (!l_2.e(this.webSearchStatusMessage, conversationSettlementFields.webSearchStatusMessage)) {
            return false;
        }
        return l_2.e(this.statusMessage, conversationSettlementFields.statusMessage);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, passing the lists through
     * BooleanLabelAppender.combineList; each null string adds 0.
     */
    public final int hashCode() {
        int combineList = BooleanLabelAppender.combineList(BooleanLabelAppender.combineList(this.snapshot.hashCode() * 31, 31, this.messages), 31, this.chatSessions);
        String str = this.activeChatSessionId;
        int combineList2 = BooleanLabelAppender.combineList((combineList + (str == null ? 0 : str.hashCode())) * 31, 31, this.webSearchDiagnostics);
        String str2 = this.webSearchStatusMessage;
        int hashCode = (combineList2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.statusMessage;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Builds "ConversationSettlementFields(" followed by labelled values in declaration order and
     * a closing parenthesis, with each helper call appending one part.
     */
    public final String toString() {
        StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("ConversationSettlementFields(snapshot=", this.snapshot, ", messages=", this.messages, ", chatSessions=");
        ComposeUtilsKt.appendList(", activeChatSessionId=", this.activeChatSessionId, ", webSearchDiagnostics=", buildStringSequence, this.chatSessions);
        ComposeUtilsKt.appendList(", webSearchStatusMessage=", this.webSearchStatusMessage, ", statusMessage=", buildStringSequence, this.webSearchDiagnostics);
        return MetadataUtils.appendTwo(buildStringSequence, this.statusMessage, ")");
    }
}
