/*
 * Runs one agent turn for the controller and always resets its busy flag afterward, whichever
 * branch ran; errors other than cancellation go to reportFailure instead of propagating.
 */
package com.ralbetro.mca

import app.agent.AgentTaskController
import app.bridge2.TaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The flag selects between running the task on the main dispatcher and chatting directly.
internal suspend fun CoroutineScope.runGuardedTask(
    block: AgentTaskController,
    userMessage: MainUiState,
    viewModel: MainViewModel,
    activeConversationId: PreparedChatInput,
    safeUserMessage: Boolean
) {
    try {
        if (safeUserMessage) {
                // Tokenization runs on the caller's context, before the switch to the main
                // dispatcher.
                val tokens = JsonHelper.tokenize(
                    activeConversationId.text,
                    viewModel.selectedModel(),
                )

            withContext(
                Dispatchers.Main.immediate,
                TaskCoroutine(block, userMessage, viewModel, activeConversationId, tokens, null, 13)
            )
        } else {
            block.chat(viewModel, userMessage, activeConversationId)
        }
    } catch (cancellation: java.util.concurrent.CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; the Throwable branch below
        // would otherwise swallow it.
        throw cancellation
    } catch (throwable: Throwable) {
        AgentTaskController.reportFailure(block, throwable)
    } finally {
        block.busy.set(false)
    }
}
