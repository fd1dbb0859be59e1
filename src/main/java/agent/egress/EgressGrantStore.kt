/*
 * Validates, stores and reads back task-scoped egress grants, and records probe host requests
 * against per-task and global caps. saveEgressGrant checks a grant inside
 * transactions.runInDatabase before upserting it through grantDao as an EGRESS_PROVIDER row whose
 * scope is a JSON object. The checks cover scope, policy version, canonical origin, network
 * policy, the transport-to-host match, expiry and id reuse, all against the session record from
 * policyLookup. activeEgressGrants reads rows back, and parseScope re-applies the same origin and
 * transport rules to the stored JSON, so malformed or inconsistent rows are dropped rather than
 * returned. Save and probe failures come back as RejectedResolution values or false, while
 * coroutine cancellation is rethrown.
 */
package agent.egress

import agent.AgentRetryability
import agent.AgentValidation
import agent.DataClass
import agent.ErrorCategory
import agent.NetworkPolicy
import agent.approval.AgentEgressGrant
import agent.approval.AgentSecurityError
import agent.approval.GrantCreated
import agent.approval.GrantOutcome
import agent.approval.InvalidResult
import agent.approval.RejectedResolution
import agent.approval.EgressTransport
import agent.approval.ValidOrigin
import app.agent2.AgentGrantEntity
import app.agent2.RateLimitedClient
import app.bridge.Clock2
import app.bridge.ServiceAdapter
import app.service.AppServiceHub
import app.model.files.isLoopbackHost
import app.model.files.parseHttpsOrigin
import workflow4.runInDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

internal class EgressGrantStore(
    internal val grantDao: RateLimitedClient,
    private val transactions: ServiceAdapter,
    private val policyLookup: AppServiceHub,
    private val clock: Clock2,
) {
    /**
     * Supplies the caps used here: the readback row limit, the probe host length, and the three
     * probe request limits passed to recordProbeHostRequest.
     */
    private val limits = ActiveProbeRequest()

    suspend fun saveEgressGrant(
        grant: AgentEgressGrant,
    ): GrantOutcome {
        if (grant.revoked) {
            return denied("An already-revoked egress grant cannot be created.")
        }
        // Each rejection inside the block is returned as the block's value via
        // return@runInDatabase, not thrown, so only real exceptions reach the catch clauses below.
        return try {
            transactions.runInDatabase {
                if (grant.runId == null && grant.taskId == null) {
                    return@runInDatabase denied("An egress grant needs a task or run scope.")
                }
                // The session record is the authority for task id and policy version; without one
                // nothing is saved.
                val record = policyLookup.lookupSessionRecord(sessionId = grant.taskId, runId = grant.runId)
                    ?: return@runInDatabase denied(
                        "The task or run policy is unavailable; the egress grant was not saved.",
                    )
                // A grant scoped only by runId has a null taskId and passes here; it then takes
                // record.taskId below.
                if (grant.taskId != null && grant.taskId != record.taskId) {
                    return@runInDatabase denied("The egress grant task scope does not match the target.")
                }
                // Versions must match exactly, so a grant issued under an older policy version is
                // refused.
                if (grant.policyVersion != record.policyVersion) {
                    return@runInDatabase denied("The egress grant policy version is stale; request authorization again.")
                }
                val canonicalOrigin =
                    when (val parsed = parseHttpsOrigin(grant.origin, grant.transport == EgressTransport.LOCAL_SERVER)) {
                        is ValidOrigin -> parsed.origin
                        is InvalidResult -> return@runInDatabase denied("The egress origin is not valid.")
                    }
                // The submitted string must already equal the parsed canonical form; no
                // normalization is applied for the caller.
                if (canonicalOrigin != grant.origin) {
                    return@runInDatabase denied("The egress origin must be canonical before it is granted.")
                }
                // This case uses its own error code, POLICY_OFFLINE, instead of the
                // POLICY_EGRESS_DENIED code that denied() produces.
                if (record.networkPolicy == NetworkPolicy.LOCAL_ONLY && grant.transport != EgressTransport.LOCAL_SERVER) {
                    return@runInDatabase RejectedResolution(
                        AgentSecurityError(
                            "POLICY_OFFLINE",
                            ErrorCategory.POLICY,
                            AgentRetryability.AFTER_USER_ACTION,
                            "This run is LOCAL_ONLY; cloud and remote network access are disabled.",
                        ),
                    )
                }
                // These two checks bind transport to host kind: LOCAL_SERVER needs a loopback
                // host, and REMOTE_MCP must not have one.
                if (grant.transport == EgressTransport.LOCAL_SERVER && !isLoopbackHost(canonicalOrigin)) {
                    return@runInDatabase denied("LOCAL_SERVER must target a loopback or private address.")
                }
                if (grant.transport == EgressTransport.REMOTE_MCP && isLoopbackHost(canonicalOrigin)) {
                    return@runInDatabase denied("REMOTE_MCP must not target a loopback or private address.")
                }
                val now = clock.nowMillis()
                // A null expiry means no expiry, while an expiry equal to now already counts as
                // expired, the same rule used on readback.
                if (grant.expiresAtMillis != null && grant.expiresAtMillis <= now) {
                    return@runInDatabase denied("The egress grant is already expired.")
                }
                // Reusing an id is allowed only for the same task and the EGRESS_PROVIDER scope
                // type; in that case the upsert below overwrites the row.
                val existing = grantDao.grantForId(grantId = grant.grantId)
                if (existing != null) {
                    if (existing.taskId != record.taskId) {
                        return@runInDatabase denied("The egress grant id belongs to another task.")
                    }
                    if (existing.scopeType != "EGRESS_PROVIDER") {
                        return@runInDatabase denied("The egress grant id is already used by another grant scope.")
                    }
                }
                val taskId = record.taskId
                if (grant.revoked) {
                    throw IllegalArgumentException("a newly created grant must not already be revoked")
                }
                if (grant.taskId != null && grant.taskId != taskId) {
                    throw IllegalArgumentException("grant task scope mismatch")
                }
                // These throws are caught at the bottom and become the generic "could not be
                // persisted" denial, so a 513-character origin is reported that way.
                if (grant.origin.length > 512) {
                    throw IllegalArgumentException("egress origin is too long")
                }
                if (grant.allowedSourceIds.size > 512) {
                    throw IllegalArgumentException("too many egress source ids")
                }
                // Both arrays are sorted, so equal sets always serialize to the same scope JSON,
                // and exactly four keys are written to match parseScope's requirement.
                val entity = AgentGrantEntity(
                    grant.grantId,
                    taskId,
                    grant.runId,
                    "EGRESS_PROVIDER",
                    JSONObject()
                        .put("transport", grant.transport.name)
                        .put("origin", grant.origin)
                        .put("dataClasses", JSONArray(grant.allowedDataClasses.map { it.name }.sorted()))
                        .put("sourceIds", JSONArray(grant.allowedSourceIds.sorted()))
                        .toString(),
                    grant.policyVersion,
                    now,
                    grant.expiresAtMillis,
                )
                grantDao.upsertGrant(entity)
                // The returned grant is always unrevoked and carries the task id resolved from the
                // record, even when the caller passed only a runId.
                GrantCreated(
                    AgentEgressGrant(
                        grant.grantId,
                        grant.runId,
                        grant.transport,
                        grant.origin,
                        grant.allowedDataClasses,
                        grant.allowedSourceIds,
                        grant.policyVersion,
                        false,
                        taskId,
                        grant.expiresAtMillis,
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine is not turned into a
            // denial.
            throw e
        } catch (e: Exception) {
            // Every other exception from the lookup, the DAO or the argument checks becomes the
            // same denial, and its cause is not kept.
            denied("The egress grant could not be persisted.")
        }
    }

    suspend fun activeEgressGrants(
        sessionId: String,
        now: Long,
        limit: Int,
    ): List<AgentEgressGrant> {
        // sessionId is used as the task id for both the query and the policy comparison.
        AgentValidation.requireNonBlank(sessionId, "taskId")
        if (now < 0L) {
            throw IllegalArgumentException("nowMillis must not be negative")
        }
        // For example, a limit of 0 throws IllegalArgumentException instead of returning an empty
        // list.
        require(limit in 1..limits.maxReadbackRows) { "limit must be in 1..${limits.maxReadbackRows}" }
        return grantDao.activeGrantsForTask(
            taskId = sessionId,
            now = now,
            limit = limit,
        ).mapNotNull { entity ->
            entity.toAgentEgressGrant(now = now)?.let { grant ->
                // A stored grant only counts while the current policy still matches its task and version.
                policyLookup.lookupSessionRecord(sessionId = sessionId, runId = grant.runId)?.let { record ->
                    grant.takeIf {
                        /**
                         * A grant whose row belongs to this task is still dropped if the record
                         * for its runId now reports another task or version.
                         */
                        record.taskId == sessionId &&
                        record.policyVersion == grant.policyVersion
                    }
                }
            }
        }
    }

    private fun AgentGrantEntity.toAgentEgressGrant(now: Long): AgentEgressGrant? {
        // Rows of other scope types, expired rows and rows with an unreadable scope yield null and
        // are skipped by mapNotNull.
        if (scopeType != "EGRESS_PROVIDER") return null
        if (expiresAt != null && expiresAt <= now) return null
        val scope = parseScope(scopeJson) ?: return null
        // Any exception thrown while building the grant drops the row instead of failing the whole
        // readback.
        return runCatching {
            AgentEgressGrant(
                grantId,
                runId,
                scope.transport,
                scope.origin,
                scope.allowedDataClasses,
                scope.allowedSourceIds,
                policyVersion,
                revokedAt != null,
                taskId,
                expiresAt,
            )
        }.getOrNull()
    }

    private fun parseScope(raw: String): AgentEgressGrantScope? {
        // The raw size is capped before the JSON is parsed.
        if (raw.length > 65536) return null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
        // Extra keys are rejected as well as missing ones; only the four keys that the save path
        // writes are accepted.
        if (json.length() != 4) return null
        if (!json.has("transport") || !json.has("origin") || !json.has("dataClasses") || !json.has("sourceIds")) {
            return null
        }
        // The transport must match an enum name exactly; a missing or non-string value matches no
        // entry.
        val transport = EgressTransport.entries.firstOrNull { it.name == json.optString("transport", "") }
            ?: return null
        val origin = json.optString("origin", "")
        if (origin.isBlank() || origin.length > 512) return null
        if (origin.any { it == '\n' || it == '\r' || it == '\u0000' }) return null
        when (val parsed = parseHttpsOrigin(origin, transport == EgressTransport.LOCAL_SERVER)) {
            is ValidOrigin -> {
                // Stored origins must still be canonical and still match their transport's host
                // kind, using the same rules as saving.
                if (parsed.origin != origin) return null
                if (transport == EgressTransport.LOCAL_SERVER && !isLoopbackHost(origin)) return null
                if (transport == EgressTransport.REMOTE_MCP && isLoopbackHost(origin)) return null
            }
            is InvalidResult -> return null
        }
        val dataClassNames = json.optJSONArray("dataClasses").stringList()
            ?: return null
        // Unlike source ids, data classes may not be empty; duplicates are also refused, so
        // ["A","A"] gives 1 distinct name against a size of 2 and is rejected.
        if (dataClassNames.isEmpty() || dataClassNames.distinct().size != dataClassNames.size) return null
        val dataClasses = dataClassNames
            .map { name -> DataClass.entries.firstOrNull { it.name == name } ?: return null }
            .toSet()
        val sourceIds = json.optJSONArray("sourceIds").stringList() ?: return null
        // Source ids may be empty, but there may be at most 512 of them, each distinct and each a
        // stable id.
        if (sourceIds.size > 512 ||
            sourceIds.distinct().size != sourceIds.size ||
            sourceIds.any { !AgentValidation.isStableId(it) }
        ) {
            return null
        }
        return AgentEgressGrantScope(
            transport,
            origin,
            dataClasses,
            sourceIds.toSet(),
        )
    }

    suspend fun reserveProbeHostRequest(
        sessionId: String,
        now: Long,
        host: String,
    ): Boolean {
        // Invalid input returns false instead of throwing, unlike activeEgressGrants.
        if (!AgentValidation.isStableId(sessionId) || now < 0) return false
        // The host is trimmed before the length and control-character checks, and the trimmed form
        // is what gets recorded.
        val normalizedHost = host.trim()
        if (normalizedHost.isEmpty() || normalizedHost.length > limits.maxProbeHostLength) {
            return false
        }
        if (normalizedHost.any { it == '\n' || it == '\r' || it == '\u0000' }) return false
        return try {
            transactions.runInDatabase {
                // The window is a rolling 24 hours before now, not a calendar day: now =
                // 100,000,000 gives startOfDay = 13,600,000.
                val startOfDay = now - 24L * 60L * 60L * 1_000L
                grantDao.recordProbeHostRequest(
                    taskId = sessionId,
                    host = normalizedHost,
                    startOfDay = startOfDay,
                    createdAt = now,
                    entryLimit = limits.maxProbeHostRequestsPerTaskDay,
                    windowLimit = limits.maxProbeHosts,
                    globalLimit = limits.maxGlobalProbeHostRequests,
                )
            }
        } catch (e: CancellationException) {
            // The result is whatever recordProbeHostRequest returns; any exception other than
            // cancellation counts as not reserved.
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds the shared POLICY_EGRESS_DENIED rejection, retryable after user action, with the
     * given reason.
     */
    private fun denied(reason: String): RejectedResolution = RejectedResolution(
        AgentSecurityError(
            "POLICY_EGRESS_DENIED",
            ErrorCategory.POLICY,
            AgentRetryability.AFTER_USER_ACTION,
            reason,
        ),
    )

    /** Re-entry of loadActiveGrants from its resumption frame (ListContinuation);
     * the first commit holds only that frame, not loadActiveGrants's body, so no call ever starts it. */
    fun loadActiveGrants(limit: Int, now: Long, sessionId: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("loadActiveGrants was resumed without having been started")

    /** Re-entry of persistGrant from its resumption frame (PersistContinuation);
     * the first commit holds only that frame, not persistGrant's body, so no call ever starts it. */
    fun persistGrant(grant: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("persistGrant was resumed without having been started")

    /** Re-entry of reserveOrigin from its resumption frame (ReserveContinuation);
     * the first commit holds only that frame, not reserveOrigin's body, so no call ever starts it. */
    fun reserveOrigin(sessionId: Any?, now: Long, host: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("reserveOrigin was resumed without having been started")

    companion object {
        /** Re-entry of validateGrant from its resumption frame (ValidateContinuation);
         * the first commit holds only that frame, not validateGrant's body, so no call ever starts it. */
        @JvmStatic
        fun validateGrant(store: EgressGrantStore, grant: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("validateGrant was resumed without having been started")
    }
}
