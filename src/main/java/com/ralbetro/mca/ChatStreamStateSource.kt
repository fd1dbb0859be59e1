package com.ralbetro.mca

/** Whether a chat reply is streaming now (AgentTaskController.sendUserInput drops input while it is). */
interface ChatStreamStateSource {
    fun isStreaming(): Boolean
}
