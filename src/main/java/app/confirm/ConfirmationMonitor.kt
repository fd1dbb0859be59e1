package app.confirm

import app.prompt.PromptHost
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks the user to confirm a sensitive read (AgentTaskController.querySms): the answer is
 * SKIPPED when confirmation is switched off for this session, ALLOWED, DENIED, or TIMED_OUT when
 * the prompt gets no answer within [timeoutMillis] (10 s, as the SMS route tells the user).
 * The order is read by ordinal: 0 and 1 let the read go on.
 */
class ConfirmationMonitor(
    private val skipConfirmation: () -> Boolean = { false },
    private val timeoutMillis: Long = 10_000L,
) {
    enum class Outcome { SKIPPED, ALLOWED, DENIED, TIMED_OUT }

    suspend fun checkPermission(message: String, host: PromptHost): Outcome {
        if (skipConfirmation()) return Outcome.SKIPPED
        val answer = withTimeoutOrNull(timeoutMillis) { host.confirm(message) } ?: return Outcome.TIMED_OUT
        return if (answer) Outcome.ALLOWED else Outcome.DENIED
    }
}
