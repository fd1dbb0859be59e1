package com.ralbetro.mca

/**
 * One stored memory turn of an assistant as PageListLoader hands it on: when it was made, its id,
 * the assistant and chat session it belongs to, and the user's and the assistant's text (a text
 * that resolves to nothing is empty).
 */
data class BackgroundEditorState(
    val createdAtMs: Long,
    val id: String,
    val assistantId: String,
    val sessionId: String,
    val userText: String,
    val assistantReplyText: String,
)
