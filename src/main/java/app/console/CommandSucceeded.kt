package app.console

/**
 * The console command handler's success answer, with an optional message for the console
 * (DshCommandHandler answers Noop with null and the other commands with what they confirmed).
 */
data class CommandSucceeded(val message: String?) : AgentRunOutcome
