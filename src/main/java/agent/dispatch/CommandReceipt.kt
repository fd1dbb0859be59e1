/*
 * The receipt of one applied run command, as SharedUtils' run commands (pause, start, cancel) hand it to
 * the command log after a successful commit: the command id, its request digest, the revision it
 * produced, the run event it wrote (null when none) and the run.
 */
package agent.dispatch

data class CommandReceipt(
    val commandId: String,
    val requestHash: String,
    val revision: Long,
    val eventId: String?,
    val runId: String,
)
