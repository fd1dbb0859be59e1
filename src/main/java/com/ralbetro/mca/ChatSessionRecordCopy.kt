package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ChatSessionRecord.copy (mask 0: every value as passed). */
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
): ChatSessionRecord = ChatSessionRecord.copy(this, title, messages, pinned, updatedAt, assistantId, assistantSnapshot, modelMode, modelId, appearanceOverride, contextSummaries, 0)
