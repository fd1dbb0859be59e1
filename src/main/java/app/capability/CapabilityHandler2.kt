/*
 * Admits and runs HTTP capability requests against the currently active bridge authority, with
 * optional request-id replay protection. handle checks the credential, generation, route and
 * method, then rechecks the authority under its lock before consulting a ledger keyed by request
 * id, which either replays a settled receipt, refuses the request, or admits a new record.
 * Admitted requests take an optional mutation lease from the pause gate and a per-path budget
 * lease before execute calls the route under a timeout and settles the record. markOutcomeUnknown
 * and releaseAdmission adjust records when execution fails or never starts, all ledger access
 * synchronizes on ledger.primary, and both leases are released in finally blocks.
 */
package app.capability

import access.capability.CapabilityFailure
import access.capability.CapabilityJsonResponse
import access.capability.CapabilityRequestId
import access.capability.CapabilityRouteRequest
import access.capability.CapacityFull
import access.capability.ErrorCode
import access.capability.Expired
import access.capability.HttpMethod
import access.capability.InProgress
import access.capability.Admitted
import access.capability.LeaseKind
import access.capability.NewlyAdmitted
import access.capability.OutcomeUnknown
import access.capability.ReplayedReceipt
import access.capability.ReuseMismatch
import access.capability.RouteNotRegistered
import access.capability.SettledOperation
import app.agent2.OutboxStore
import app.bridge2.SkillManager
import com.ralbetro.mca.AgentClient
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * timeoutMillis bounds each route call, budgetFor supplies the limiter for a request path, and a
 * null pauseGate skips the mutation-lease step entirely.
 */
internal class CapabilityHandler2(
    private val authority: OutboxStore,
    private val registry: LeaseBundle,
    private val ledger: AgentClient,
    throttle: RateLimiter,
    private val timeoutMillis: Long,
    private val clock: () -> Long,
    private val budgetFor: (String) -> RateLimiter,
    private val pauseGate: LeaseManager?,
) {
    init {
        // Accepts 1 ms up to 300000 ms; any other value makes construction throw
        // IllegalArgumentException.
        require(timeoutMillis in 1L..300_000L) {
            "capability request timeout is out of range"
        }
    }

    /**
     * Checks run in a fixed order and the first one that fails returns an error result, so an
     * unknown path answers 404 before the method is looked at, and no ledger record exists until
     * every authority check has passed.
     */
    suspend fun handle(request: SkillManager): CapabilityHttpResult {
        // Takes a snapshot of the active authority under its store lock; with no active authority
        // the request ends here as STALE_GENERATION.
        val active = synchronized(authority.store) {
            authority.executor as app.browser.ContentProvider?
        } ?: return failure(
            ErrorCode.STALE_GENERATION,
            "capability bridge is not active",
        )

        // Header names are matched without regard to case.
        val headerToken = request.lookupIgnoreCase("x-dsh-token")
        // Shell requests may carry the token inside the JSON body instead of a header.
        val webViewToken = if (
            headerToken.isNullOrEmpty() &&
            request.path == "/shell" &&
            request.methodName == "POST" &&
            request.body.isNotEmpty()
        ) TOKEN_PATTERN.find(request.body)?.groupValues?.get(1) else null
        // A non-empty header wins; an empty or missing header falls back to the body token, so a
        // header of "" with a matching body token still authenticates.
        val credential = headerToken?.takeIf { it.isNotEmpty() } ?: webViewToken
        // Over-long, missing and non-matching credentials all give the same message, so the caller
        // cannot tell which check failed.
        if (credential == null || credential.isEmpty() || credential.length > 128) {
            return failure(ErrorCode.UNAUTHORIZED, "capability credential was rejected")
        }
        if (!active.token.matches(credential)) {
            return failure(ErrorCode.UNAUTHORIZED, "capability credential was rejected")
        }

        val generationHeader = request.lookupIgnoreCase("x-dsh-generation")
        // A missing header means the active generation and so passes the comparison; " 7 " trims
        // to 7, while "-1" or "abc" is rejected as malformed.
        val generation = if (generationHeader == null) {
            active.generation
        } else {
            generationHeader.trim().toLongOrNull()?.takeIf { it >= 0 } ?: return failure(
                ErrorCode.INVALID_REQUEST,
                "capability generation header is malformed",
            )
        }
        if (generation != active.generation) {
            return failure(ErrorCode.STALE_GENERATION, "capability generation is stale")
        }

        // Unlike header lookup this match is case-sensitive, so "post" finds no entry and ends in
        // a 405 if the route exists.
        val method = HttpMethod.entries.firstOrNull { it.name == request.methodName }
        val route = (registry.entries[request.path] as CapabilityRoute?)
        if (route == null) {
            return failure(
                ErrorCode.INVALID_REQUEST,
                "capability route is not registered",
                statusCode = 404,
            )
        }
        if (method == null || method !in route.httpMethods) {
            // Builds the Allow header from the route's methods sorted by name, for example "GET,
            // POST".
            val allowed = route.httpMethods.sortedBy { it.name }.joinToString(", ") { it.name }
            val failure = ErrorResponses.create(
                ErrorCode.INVALID_REQUEST,
                "capability method is not allowed for this route",
                405,
                null,
            )
            return CapabilityHttpResult(
                failure.statusCode,
                failure.bodyJson,
                mapOf("Allow" to allowed),
            )
        }

        // Re-reads the authority under the lock, so a generation change or token rotation since
        // the first snapshot is caught, and also requires the route's capability to be granted to
        // that authority.
        val denied = synchronized(authority.store) {
            val current = authority.executor as app.browser.ContentProvider?
            when {
                current == null -> {
                    CapabilityFailure(
                    ErrorCode.STALE_GENERATION,
                    route.capability,
                    "capability authority is not active for this generation",
                    false,
                    )
                }
                current.generation != generation -> {
                    CapabilityFailure(
                    ErrorCode.STALE_GENERATION,
                    route.capability,
                    "capability generation is stale",
                    false,
                    )
                }
                !current.token.matches(credential) -> {
                    CapabilityFailure(
                    ErrorCode.UNAUTHORIZED,
                    route.capability,
                    "capability credential was rejected",
                    false,
                    )
                }
                route.capability.name !in current.capabilities -> {
                    CapabilityFailure(
                    ErrorCode.CAPABILITY_UNAVAILABLE,
                    route.capability,
                    "capability is not granted for this generation",
                    false,
                    )
                }
                else -> null
            }
        }
        denied?.let { refused ->
            return failure(refused.code as ErrorCode, refused.message)
        }

        // The header takes precedence over the requestId query parameter; with neither, requestId
        // stays null and the whole ledger step is skipped.
        val requestIdHeader = request.lookupIgnoreCase("x-dsh-request-id")
            ?: request.query["requestId"]
        // A value that makes CapabilityRequestId throw, or yields a null value1, is answered as
        // malformed rather than treated as absent.
        val requestId = requestIdHeader?.let { value ->
            runCatching {
                CapabilityRequestId(value)
            }.getOrNull()?.value1 ?: return failure(
                ErrorCode.INVALID_REQUEST,
                "capability request id is malformed",
            )
        }
        // Computed before the ledger lookup because both replay and mismatch detection compare
        // stored fingerprints with this one.
        val fingerprint = request.requestFingerprint(method)

        if (requestId != null) {
            val path = request.path
            clock()
            // The whole decision and any insertion happen in one critical section, so two
            // concurrent requests with the same id cannot both be admitted.
            val admission = synchronized(ledger.primary!!) {
                val record = ledger.records[requestId]
                if (record != null) {
                    // Same id with different method, path, query or body maps to a 409 further
                    // down.
                    if (record.label != fingerprint) {
                        ReuseMismatch
                    } else if (record.state == SettledOperation.UNKNOWN) {
                        OutcomeUnknown
                    } else if (!record.state.isTerminal) {
                        InProgress
                    } else {
                        // A terminal record replays its stored status and body; a terminal record
                        // lacking either is treated as expired.
                        val status = record.httpStatus
                        if (status != null && record.failure != null) {
                            ReplayedReceipt(record.state, status, record.failure as String)
                        } else {
                            Expired
                        }
                    }
                } else {
                    // Evicted ids keep only their fingerprint, so a repeat can never be replayed:
                    // an identical repeat is Expired, a different one is ReuseMismatch.
                    val retiredFingerprint = ledger.retired[requestId]
                    if (retiredFingerprint != null) {
                        if (retiredFingerprint == fingerprint) Expired else ReuseMismatch
                    } else {
                        run admit@{
                            // A full ledger makes room by retiring the first settled record.
                            if (ledger.records.size >= 256) {
                                // Picks the first settled record in the map's iteration order; if
                                // every record is still pending or unknown, nothing is evicted and
                                // the request is refused.
                                val evicted = ledger.records.values.firstOrNull { it.state.isTerminal }
                                    ?: return@admit CapacityFull
                                // Retired ids are capped at 2048 and nothing in this class removes
                                // them, so once that cap is reached a full ledger admits no new
                                // id.
                                if (ledger.retired.size >= 2048) {
                                    return@admit CapacityFull
                                }
                                ledger.records.remove(evicted.requestId)
                                ledger.retired[evicted.requestId] = evicted.label
                            }
                            // Inserted before the route runs, so a duplicate arriving
                            // mid-execution sees this record and gets InProgress.
                            ledger.records[requestId] = LedgerRecord(requestId, path, fingerprint)
                            NewlyAdmitted
                        }
                    }
                }
            }
            // Only NewlyAdmitted continues; every other outcome becomes a response and leaves the
            // ledger as it is.
            when (admission) {
                is ReplayedReceipt -> return CapabilityHttpResult(
                    admission.statusCode,
                    admission.bodyJson,
                )
                InProgress -> return failure(
                    ErrorCode.REQUEST_IN_PROGRESS,
                    "an identical capability request is still in progress",
                )
                OutcomeUnknown -> return failure(
                    ErrorCode.OUTCOME_UNKNOWN,
                    "the previous attempt has no known outcome and is not re-executed",
                )
                ReuseMismatch -> return failure(
                    ErrorCode.INVALID_REQUEST,
                    "capability request id was reused with different parameters",
                    statusCode = 409,
                )
                Expired -> return failure(
                    ErrorCode.OUTCOME_UNKNOWN,
                    "capability request id has expired and is not re-executed",
                )
                CapacityFull -> return failure(
                    ErrorCode.RATE_LIMITED,
                    "capability ledger is full; no new identity is admitted",
                    retryAfterMillis = 1_000L,
                )
                NewlyAdmitted -> Unit
            }
        }

        // The lease is taken for the active generation; on refusal the fresh ledger record is
        // removed so the same id can be retried after the advertised 1000 ms.
        val mutationLease = pauseGate?.let {
            when (
                val decision = LeaseManager.admit(
                    it,
                    LeaseKind.MUTATION,
                    active.generation,
                )
            ) {
                is Admitted -> decision.lease
                else -> {
                    releaseAdmission(requestId, fingerprint)
                    return failure(
                        ErrorCode.CAPABILITY_UNAVAILABLE,
                        "capability bridge is paused for DSH maintenance",
                        statusCode = 503,
                        retryAfterMillis = 1_000L,
                    )
                }
            }
        }
        // The outer finally returns the mutation lease on every exit path, including exceptions
        // thrown by execute.
        return try {
            val routeBudget = budgetFor(request.path)
            // The budget lease is removed from activeLeases under the limiter's lock after
            // execute, even if execute throws.
            when (val budget = routeBudget.acquire()) {
                is AdmittedLease -> try {
                    execute(route, request, method, active.generation, requestId, fingerprint)
                } finally {
                    synchronized(routeBudget.lock) {
                        routeBudget.activeLeases.remove(budget.leaseId)
                    }
                }
                is RateLimited -> {
                    // Released before failing, so resending the same id after retryAfterMillis is
                    // admitted as new rather than seen as in progress.
                    releaseAdmission(requestId, fingerprint)
                    failure(
                        ErrorCode.RATE_LIMITED,
                        "capability request rate limit reached",
                        retryAfterMillis = budget.retryAfterMillis,
                    )
                }
                else -> {
                    releaseAdmission(requestId, fingerprint)
                    failure(
                        ErrorCode.RATE_LIMITED,
                        "too many concurrent capability requests",
                    )
                }
            }
        } finally {
            mutationLease?.let {
                pauseGate?.release(it.generation, it.leaseId)
            }
        }
    }

    /**
     * Runs the route under the timeout and turns its answer into an HTTP result; the ledger is
     * touched only when requestId is non-null.
     */
    suspend fun execute(
        route: CapabilityRoute,
        context: SkillManager,
        method: HttpMethod,
        generation: Long,
        requestId: String?,
        fingerprint: String,
    ): CapabilityHttpResult {
        // An empty body is passed on as null, and the request carries the clock's current time.
        val routeRequest = CapabilityRouteRequest(
            context.path,
            method,
            context.query,
            context.body.takeIf(String::isNotEmpty),
            generation,
            clock(),
        )
        // withTimeoutOrNull yields null when its own timeout fires; other cancellation is marked
        // and rethrown so coroutine cancellation still propagates.
        val response = try {
            withTimeoutOrNull(timeoutMillis) {
                route.handle(routeRequest)
            }
        } catch (error: CancellationException) {
            markOutcomeUnknown(requestId, fingerprint)
            throw error
        } catch (_: Throwable) {
            markOutcomeUnknown(requestId, fingerprint)
            return failure(
                ErrorCode.INTERNAL,
                "capability handler failed; outcome is unknown",
            )
        }

        // A timeout is treated like a failure: the outcome is unknown and the record is marked so.
        if (response == null) {
            markOutcomeUnknown(requestId, fingerprint)
            return failure(
                ErrorCode.TIMEOUT,
                "capability handler timed out; outcome is unknown",
            )
        }
        return when (response) {
            is CapabilityJsonResponse -> {
                if (requestId != null) {
                    clock()
                    // Storing status and body as OBSERVED lets a later request with the same id
                    // and fingerprint receive this exact response.
                    ledger.settle(
                        requestId,
                        fingerprint,
                        SettledOperation.OBSERVED,
                        response.statusCode,
                        response.bodyJson,
                    )
                }
                CapabilityHttpResult(response.statusCode, response.bodyJson)
            }
            // The 404 is settled as REJECTED with its body, so a repeat replays the same 404.
            RouteNotRegistered -> {
                val failure = failure(
                    ErrorCode.INVALID_REQUEST,
                    "capability route is no longer registered",
                    statusCode = 404,
                )
                if (requestId != null) {
                    clock()
                    ledger.settle(
                        requestId,
                        fingerprint,
                        SettledOperation.REJECTED,
                        failure.statusCode,
                        failure.bodyJson,
                    )
                }
                failure
            }
            // CapabilityResponse is not sealed: an answer of another kind leaves the outcome unknown.
            else -> {
                markOutcomeUnknown(requestId, fingerprint)
                failure(ErrorCode.INTERNAL, "capability handler gave no known response; outcome is unknown")
            }
        }
    }

    /**
     * Moves only a record that matches the fingerprint and is still pending into UNKNOWN, clearing
     * any status and body; a null id, missing record, other fingerprint, terminal or
     * already-unknown record leaves the ledger unchanged.
     */
    fun markOutcomeUnknown(requestId: String?, fingerprint: String) {
        if (requestId == null) {
            return
        }
        clock()
        synchronized(ledger.primary!!) {
            val record = ledger.records[requestId] ?: return
            if (record.label != fingerprint) {
                return
            }
            if (!record.state.isTerminal && record.state != SettledOperation.UNKNOWN) {
                record.state = SettledOperation.UNKNOWN
                record.httpStatus = null
                record.failure = null
            }
        }
    }

    /**
     * Removes a record that was admitted but never ran, so the id can be used again.
     */
    private fun releaseAdmission(requestId: String?, fingerprint: String) {
        if (requestId == null) {
            return
        }
        synchronized(ledger.primary!!) {
            val record = ledger.records[requestId] ?: return
            // Terminal and UNKNOWN records stay, so an id whose route may have run is never freed
            // for re-execution; the retired map is not touched.
            if (record.label == fingerprint &&
                !record.state.isTerminal &&
                record.state != SettledOperation.UNKNOWN
            ) {
                ledger.records.remove(requestId)
            }
        }
    }

    /**
     * Thin wrapper around ErrorResponses.create whose default status is derived from the error
     * code.
     */
    private fun failure(
        code: ErrorCode,
        message: String,
        // Default HTTP status for each error code, by declaration order.
        statusCode: Int = when (code.ordinal) {
            // An ordinal not listed, such as 15 or higher, throws NoWhenBranchMatchedException
            // whenever statusCode is not passed explicitly.
            0, 3, 4, 11, 12, 13 -> 409
            1 -> 401
            2 -> 400
            5, 7 -> 403
            6 -> 503
            8 -> 429
            9 -> 413
            10 -> 504
            14 -> 500
            else -> throw NoWhenBranchMatchedException()
        },
        retryAfterMillis: Long? = null,
    ): CapabilityHttpResult {
        return ErrorResponses.create(
            code,
            message,
            statusCode,
            retryAfterMillis,
        )
    }

    /**
     * Hashes the method, path, each query pair in name order and the body, with separator bytes
     * between fields; headers are excluded, so query order does not change the result but any body
     * byte does.
     */
    private fun SkillManager.requestFingerprint(method: HttpMethod): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(method.name.toByteArray(Charsets.UTF_8))
        digest.update(NEWLINE_BYTES)
        digest.update(path.toByteArray(Charsets.UTF_8))
        digest.update(NEWLINE_BYTES)
        // Sorting by name makes {b=2, a=1} and {a=1, b=2} hash identically.
        query.toSortedMap().forEach { (name, value) ->
            digest.update(name.toByteArray(Charsets.UTF_8))
            digest.update(EQUALS_BYTES)
            digest.update(value.toByteArray(Charsets.UTF_8))
            digest.update(NEWLINE_BYTES)
        }
        digest.update(body.toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character
        // string.
        return digest.digest().joinToString(separator = "") { byte ->
            "%02x".format(byte.toInt() and 0xff)
        }
    }

    private companion object {
        /**
         * Captures the value of a "token" JSON field consisting of the dshc_ prefix and exactly 43
         * letters, digits, underscores or hyphens; spacing around the colon is allowed, and a
         * token of any other length is not captured.
         */
        val TOKEN_PATTERN = Regex(
            """"token"\s*:\s*"(dshc_[A-Za-z0-9_-]{43})"""",
        )
    }
}
