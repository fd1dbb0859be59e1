package app.capability

import access.capability.SettledOperation

/**
 * One admitted capability request in the idempotency ledger (the receipt store McaServiceHub keeps
 * for CapabilityHandler2): the request id, the route path it was admitted for, and the request
 * fingerprint a retry must match (label). It starts RECEIVED with no status or body; settling it
 * stores the terminal state, the HTTP status and the response body that a retry is replayed with.
 */
class LedgerRecord(
    val requestId: String,
    val path: String,
    val label: String,
) {
    @Volatile
    var state: SettledOperation = SettledOperation.RECEIVED

    @Volatile
    var httpStatus: Int? = null

    /** The stored response body (null when it was too large to keep or not settled yet). */
    @Volatile
    var failure: String? = null

    override fun toString(): String =
        "LedgerRecord(requestId=$requestId, path=$path, state=$state, httpStatus=$httpStatus)"
}
