package app.console

/**
 * Handles one console command and answers it, and reads the console's snapshot (DshCommandHandler is
 * the app's handler; DshSessionViewModel holds it as its repository and loads the snapshot through it).
 */
interface CommandHandler {
    suspend fun handleCommand(command: Command): CommandResult

    fun snapshot(): ConsoleSnapshot
}
