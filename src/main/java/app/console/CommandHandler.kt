package app.console

/**
 * Handles one console command and answers it (DshCommandHandler is the app's handler).
 */
interface CommandHandler {
    suspend fun handleCommand(command: Command): CommandResult
}
