/*
 * Carries a MainUiState snapshot together with the fields of a prompt draft: input text, quoted
 * message, pending image-action and image-translation drafts, and a status message. getSnapshot
 * exposes the snapshot through LocalImageStateSource. The static copy builds a changed instance,
 * and a bit mask picks which fields keep their old values. Equality, hashing and the text form
 * cover all six fields in declaration order.
 */
package com.ralbetro.mca;

import app.chat3.ChatImageActionDraftUi;
import app.chat3.ChatImageTranslationDraft;
import app.chat3.ChatQuotedMessage;
import ee.Intrinsics;
import hashing.HashUtils;

public final class ChatRequestOptions implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String input;
    public final ChatQuotedMessage quotedMessage;
    public final ChatImageActionDraftUi pendingChatImageActionDraft;
    public final ChatImageTranslationDraft pendingChatImageTranslationDraft;
    public final String statusMessage;

    /**
     * Only snapshot and input are passed to Intrinsics.i. The quote, the two drafts and the status
     * are stored as given, and hashCode treats any of them being null as 0.
     */
    public ChatRequestOptions(MainUiState snapshot, String input, ChatQuotedMessage chatQuotedMessage, ChatImageActionDraftUi chatImageActionDraftUi, ChatImageTranslationDraft chatImageTranslationDraft, String statusMessage) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("input", input);
        this.snapshot = snapshot;
        this.input = input;
        this.quotedMessage = chatQuotedMessage;
        this.pendingChatImageActionDraft = chatImageActionDraftUi;
        this.pendingChatImageTranslationDraft = chatImageTranslationDraft;
        this.statusMessage = statusMessage;
    }

    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument: 2 for input, 4
     * for quote, 8 for action draft, 16 for translation draft, 32 for status. The snapshot is
     * always copied from the source. Example: mask 30 (2+4+8+16) keeps everything except
     * statusMessage, which becomes newStatusMessage. Clearing a bit while passing null sets that
     * field to null.
     */
    public static ChatRequestOptions copy(ChatRequestOptions chatRequestOptions, String str, ChatQuotedMessage chatQuotedMessage, ChatImageActionDraftUi chatImageActionDraftUi, ChatImageTranslationDraft chatImageTranslationDraft, String newStatusMessage, int mask) {
        MainUiState snapshot = chatRequestOptions.snapshot;
        if ((mask & 2) != 0) {
            str = chatRequestOptions.input;
        }
        String input = str;
        ChatQuotedMessage quotedMessage = (mask & 4) != 0 ? chatRequestOptions.quotedMessage : chatQuotedMessage;
        ChatImageActionDraftUi pendingChatImageActionDraft = (mask & 8) != 0 ? chatRequestOptions.pendingChatImageActionDraft : chatImageActionDraftUi;
        ChatImageTranslationDraft pendingChatImageTranslationDraft = (mask & 16) != 0 ? chatRequestOptions.pendingChatImageTranslationDraft : chatImageTranslationDraft;
        String statusMessage = (mask & 32) != 0 ? chatRequestOptions.statusMessage : newStatusMessage;
        chatRequestOptions.getClass();
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("input", input);
        return new ChatRequestOptions(snapshot, input, quotedMessage, pendingChatImageActionDraft, pendingChatImageTranslationDraft, statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRequestOptions)) {
            return false;
        }
        ChatRequestOptions other = (ChatRequestOptions) obj;
        if (!(Intrinsics.areEqual(this.snapshot, other.snapshot))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.input, other.input))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.quotedMessage, other.quotedMessage))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.pendingChatImageActionDraft, other.pendingChatImageActionDraft))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.pendingChatImageTranslationDraft, other.pendingChatImageTranslationDraft))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.statusMessage, other.statusMessage))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The snapshot hash times 31 is combined with input through HashUtils.mixHash. Each
        // nullable field then adds its hash, or 0 when null, and the running total is multiplied
        // by 31 before the next field.
        int base = HashUtils.mixHash(this.snapshot.hashCode() * 31, 31, this.input);
        ChatQuotedMessage chatQuotedMessage = this.quotedMessage;
        int statusHash = 0;
        int hashCode = (base + (chatQuotedMessage == null ? 0 : chatQuotedMessage.hashCode())) * 31;
        ChatImageActionDraftUi chatImageActionDraftUi = this.pendingChatImageActionDraft;
        int hashCode2 = (hashCode + (chatImageActionDraftUi == null ? 0 : chatImageActionDraftUi.hashCode())) * 31;
        ChatImageTranslationDraft chatImageTranslationDraft = this.pendingChatImageTranslationDraft;
        int hashCode3 = (hashCode2 + (chatImageTranslationDraft == null ? 0 : chatImageTranslationDraft.hashCode())) * 31;
        String message = this.statusMessage;
        if (message != null) {
            statusHash = message.hashCode();
        }
        return hashCode3 + statusHash;
    }

    @Override
    public final String toString() {
        // The text form is labelled ChatPromptDraftFields, not the class name, so anything
        // matching on logged output must use that label.
        return "ChatPromptDraftFields(snapshot=" + this.snapshot + ", input=" + this.input + ", quotedMessage=" + this.quotedMessage + ", pendingChatImageActionDraft=" + this.pendingChatImageActionDraft + ", pendingChatImageTranslationDraft=" + this.pendingChatImageTranslationDraft + ", statusMessage=" + this.statusMessage + ")";
    }
}
