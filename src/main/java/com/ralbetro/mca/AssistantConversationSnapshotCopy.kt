package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to AssistantConversationSnapshot.copy (mask 0: every value as passed). */
internal fun AssistantConversationSnapshot.copy(
    systemPrompt: String = this.systemPrompt,
    priorSystemPromptHashes: List<String> = this.priorSystemPromptHashes,
): AssistantConversationSnapshot = AssistantConversationSnapshot.copy(this, systemPrompt, priorSystemPromptHashes, 0)
