package agent.dispatch

/**
 * A run-store write that failed (worked out from SharedUtils' run commands, which catch it around
 * runs.commit and answer it as the command's persistence failure): a stable code and a message,
 * like CommandException beside it.
 */
class PersistenceException(
    val code: String,
    message: String,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
