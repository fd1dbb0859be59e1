package com.ralbetro.api.local

import org.json.JSONObject

/**
 * The answer of a local API control call (tuning start, cancel, apply): either success with the
 * JSON body to send, or a rejection with its HTTP status, machine-readable code, human-readable
 * reason, optional details JSON text and how long the client should wait before retrying.
 * Worked out from LocalTuningController (Success, Rejected with named arguments) and
 * LocalApiHandler (localApiTuningRejected returns LocalApiControlResult$Rejected).
 */
sealed interface LocalApiControlResult : app.localapi.ControlResult {
    data class Success(val body: JSONObject) : LocalApiControlResult

    /**
     * The rejection is the first commit's app.localapi.RejectedResponse (the same five values), which LocalApiHandler
     * casts every rejection to: no details give "{}", as RejectedResponse's own no-details form.
     */
    class Rejected(
        val status: Int,
        val rejectionCode: String,
        val reason: String,
        val detailsText: String?,
        retryAfterMs: Long = 0L,
    ) : app.localapi.RejectedResponse(status, retryAfterMs, rejectionCode, reason, detailsText ?: "{}"), LocalApiControlResult
}
