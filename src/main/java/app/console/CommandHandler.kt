package app.console

/**
 * Handles one console command and answers it, reads the console's snapshot and gives the runtime's states
 * (DshCommandHandler is the app's handler; DshSessionViewModel holds it as its repository, loads the snapshot
 * through it and reloads on each runtime state, which its SnapshotListener collects into onSnapshot).
 */
interface CommandHandler {
    suspend fun handleCommand(command: Command): CommandResult

    fun snapshot(): ConsoleSnapshot

    val runtimeSnapshots: kotlinx.coroutines.flow.Flow<dsh.model.RuntimeSnapshot>
}
