package com.ralbetro.api.local

import org.json.JSONObject

/**
 * The answer of a local API control call (tuning start, cancel, apply): either success with the
 * JSON body to send, or a rejection with its HTTP status, machine-readable code, human-readable
 * reason, optional details JSON text and how long the client should wait before retrying.
 * Worked out from LocalTuningController (Success, Rejected with named arguments) and
 * LocalApiHandler (localApiTuningRejected returns LocalApiControlResult$Rejected).
 */
sealed class LocalApiControlResult {
    data class Success(val body: JSONObject) : LocalApiControlResult()

    data class Rejected(
        val status: Int,
        val rejectionCode: String,
        val reason: String,
        val detailsText: String?,
        val retryAfterMs: Long = 0L,
    ) : LocalApiControlResult()
}
