package com.ralbetro.mca

import app.chat3.ChatImageActionDraftUi
import app.chat3.ChatImageTranslationDraft
import app.chat3.ChatQuotedMessage

/** Kotlin callers' copy with named arguments; hands on to ChatRequestOptions.copy (mask 0: every value as passed). */
internal fun ChatRequestOptions.copy(
    input: String? = this.input,
    quotedMessage: ChatQuotedMessage? = this.quotedMessage,
    pendingChatImageActionDraft: ChatImageActionDraftUi? = this.pendingChatImageActionDraft,
    pendingChatImageTranslationDraft: ChatImageTranslationDraft? = this.pendingChatImageTranslationDraft,
    statusMessage: String? = this.statusMessage,
): ChatRequestOptions = ChatRequestOptions.copy(this, input, quotedMessage, pendingChatImageActionDraft, pendingChatImageTranslationDraft, statusMessage, 0)
