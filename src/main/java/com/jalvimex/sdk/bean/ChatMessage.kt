/*
 * Mutable chat message; tool-call list defaults empty, tool id and name to null.
 */
package com.jalvimex.sdk.bean

data class ChatMessage(
    var role: String,
    var content: String,
    var toolCalls: List<ToolCall> = emptyList(),
    var toolCallId: String? = null,
    var toolName: String? = null
)
