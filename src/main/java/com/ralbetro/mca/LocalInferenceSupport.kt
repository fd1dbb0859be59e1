package com.ralbetro.mca

import app.inference.RuntimeManager

/*
 * The local engine checks of the chat send (AgentTaskController.sendUserInput): a message with image
 * attachments needs a ready local engine when the chat runs locally; otherwise the send stops with the
 * engine's error. Worked out from the send and RuntimeManager, whose loads set engineHandle and whose
 * recoveries mark a reload as pending.
 */
internal object LocalInferenceSupport {
    /** Whether the engine has a model loaded that needs no reload before its next use. */
    fun ensureLocalEngineReady(engine: RuntimeManager): Boolean =
        engine.engineHandle != null && !engine.reloadPending && !engine.sessionLost

    /**
     * The notice for a local engine that is not ready: the engine's last error when it reported one, else
     * the state's status line, else the task list's label for an unloaded model.
     */
    fun buildEngineErrorMessage(state: MainUiState, lastError: String?): String =
        lastError?.takeIf { it.isNotBlank() }
            ?: state.statusMessage?.takeIf { it.isNotBlank() }
            ?: app.inference.AppUtils.getTaskStatusText(app.agent4.AgentStatus.MODEL_UNLOADED)
}
