package com.ralbetro.mca

import app.agent.AgentTaskController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The guarded send launched on the view model's scope: AgentTaskController.trySendUserInput builds it
 * with (controller, viewModel, state, input, null), ChatActionLambda's multi-image path with
 * (input, viewModel, controller, state, null). Its body is runGuardedTask (RunGuardedCoroutine.kt),
 * whose flag picks the tokenized task path; the two launchers differ only in the number of images,
 * so the flag is set for more than one image.
 */
class RunGuardedCoroutine(
    private val controller: AgentTaskController,
    private val viewModel: MainViewModel,
    private val state: MainUiState,
    private val input: PreparedChatInput,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        controller: AgentTaskController,
        viewModel: MainViewModel,
        state: MainUiState,
        input: PreparedChatInput,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(controller, viewModel, state, input)

    constructor(
        input: PreparedChatInput,
        viewModel: MainViewModel,
        controller: AgentTaskController,
        state: MainUiState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(controller, viewModel, state, input)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.runGuardedTask(controller, state, viewModel, input, input.imageAttachments.size > 1)
    }
}
