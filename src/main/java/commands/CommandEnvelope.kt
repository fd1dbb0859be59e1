package commands

/**
 * One agent command as the command journal records it (worked out from recordCommand, which writes
 * it as a CommandResultEntity and replays it idempotently): its id, the hash of its content (a replay
 * with other content is a conflict), the revision it applied, the task revision it names (null for
 * none) and the run it belongs to.
 */
data class CommandEnvelope(
    val commandId: String,
    val content: String,
    val kind: Long,
    val payload: Long?,
    val requestedBy: String,
)
