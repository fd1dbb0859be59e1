package workflow

/**
 * A clock in epoch milliseconds, as the stores take it (app.agent2.OutboxStore's clock,
 * workflow4.CheckpointStore's last argument).
 */
fun interface ComponentProvider {
    fun currentTimeMillis(): Long
}
