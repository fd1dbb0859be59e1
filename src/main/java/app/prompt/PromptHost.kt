package app.prompt

/**
 * Where a confirmation question is shown to the user (AgentTaskController.querySms hands it to
 * app.confirm.ConfirmationMonitor): true when the user allows, false when they refuse.
 */
interface PromptHost {
    suspend fun confirm(message: String): Boolean
}
