package com.ralbetro.mca

/**
 * Kotlin callers' copy with named arguments; hands on to ChatSessionRecord.copy with every value as passed, keeping the
 * record's manualTitle and mixedAssistantHistory (mask 16 | 512; a clear bit sets them: a mixed-history session is read-only).
 */
internal fun ChatSessionRecord.copy(
    title: String? = this.title,
    messages: List<*>? = this.messages,
    pinned: Boolean = this.pinned,
    updatedAt: Long = this.updatedAt,
    assistantId: String? = this.assistantId,
    assistantSnapshot: AssistantConversationSnapshot? = this.assistantSnapshot,
    modelMode: String? = this.modelMode,
    modelId: String? = this.modelId,
    appearanceOverride: Attachment2? = this.appearanceOverride,
    contextSummaries: List<*>? = this.contextSummaries,
): ChatSessionRecord = ChatSessionRecord.copy(this, title, messages, pinned, updatedAt, assistantId, assistantSnapshot, modelMode, modelId, appearanceOverride, contextSummaries, 16 or 512)
