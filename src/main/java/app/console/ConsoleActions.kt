package app.console

/*
 * The maintenance console's upgrade actions and their results, and the screen-capture consent
 * state, as their Kotlin callers use them (recovery2.PayloadHolder: applyUpgrade, abandonUpgrade,
 * failureResult, outcomeResult; importer.CaptureConsentManager; chat4.DshCommandHandler).
 */

/** A console action the user asked for, known by its id. */
interface ActionIntent {
    fun intentId(): String
}

/** Apply the staged closure upgrade. */
data class ApplyUpgradeIntent(val id: String) : ActionIntent {
    override fun intentId(): String = id
}

/** Give up an upgrade that needs recovery. */
data class AbandonUpgradeIntent(val id: String) : ActionIntent {
    override fun intentId(): String = id
}

/** Why the console refused an action; one enum with ErrorKind. */
typealias RejectionReason = ErrorKind

/** How a console action ended. */
sealed interface ActionResult {
    val intentId: String
}

data class ActionSucceeded(override val intentId: String, val message: String) : ActionResult

/** Refused before anything changed. */
data class ActionRejected(override val intentId: String, val reason: RejectionReason, val message: String) : ActionResult

/** Tried and failed; retryable says whether running it again may succeed. */
data class ActionFailed(
    override val intentId: String,
    val code: String,
    val retryable: Boolean,
    val message: String,
) : ActionResult

/** Where a screen-capture consent request stands. */
enum class WriteResult {
    IDLE,
    PENDING,
    REQUESTED,
    AWAITING_USER,
    GRANTED,
    REJECTED,
    CANCELLED,
    RELEASED,
}

/** The consent status under the name the command handler uses. */
typealias ConsentStatus = WriteResult

/** The screen-capture consent: its status, the request it belongs to, and why it last changed. */
data class ConsentState(
    val status: WriteResult = WriteResult.IDLE,
    val requestId: Long = 0L,
    val reason: String? = null,
    val detail: String? = null,
) {
    companion object {
        /**
         * copy(status, reason, detail) with Kotlin's default mask, as the consent result body (ContinuationTask
         * variant 28, mask 2) and MainActivityCallback (mask 14: only the status changes) call it: bit 1 keeps the
         * status, bit 2 the requestId (always kept), bit 4 the reason, bit 8 the detail.
         */
        @JvmStatic
        fun a(value: ConsentState, status: WriteResult, reason: String?, detail: String?, mask: Int): ConsentState =
            value.copy(
                status = if (mask and 1 != 0) value.status else status,
                reason = if (mask and 4 != 0) value.reason else reason,
                detail = if (mask and 8 != 0) value.detail else detail,
            )
    }
}
