/*
 * The egress grant store's calls on the grant DAO (app.agent2.RateLimitedClient, whose transport is
 * the agent database), worked out from EgressGrantStore: one agent_grants row by id (the agent store's
 * grant lookup, AgentStoreCallback kind 22), a task's live egress-provider grants (GrantsByTaskQuery:
 * not revoked, not expired at now, newest first, at most limit), and the write of one grant row, which
 * replaces a row with the same grant id (EgressGrantStore lets a reused id of the same task and scope
 * overwrite its row). Plus the string list of a JSON array, null when an element is no string.
 */
package agent.egress

import app.agent2.AgentGrantEntity
import app.agent2.GrantsByTaskQuery
import app.agent2.RateLimitedClient
import app.importer.AgentStoreCallback
import app.inference.ModelUtils
import org.json.JSONArray

internal suspend fun RateLimitedClient.grantForId(grantId: String): AgentGrantEntity? =
    ModelUtils.runInTransaction(transport, true, false, AgentStoreCallback(grantId, 22)) as AgentGrantEntity?

@Suppress("UNCHECKED_CAST")
internal suspend fun RateLimitedClient.activeGrantsForTask(taskId: String, now: Long, limit: Int): List<AgentGrantEntity> =
    ModelUtils.runInTransaction(transport, true, false, GrantsByTaskQuery(taskId, now, limit)) as List<AgentGrantEntity>

internal suspend fun RateLimitedClient.upsertGrant(row: AgentGrantEntity) {
    ModelUtils.runInTransaction(transport, false, true, { connection: Any? ->
        val statement = (connection as n6.a_2).w0(
            "INSERT OR REPLACE INTO agent_grants (grantId, taskId, runId, scopeType, scopeJson, policyVersion, modelFingerprint, " +
                "grantedAt, expiresAt, revokedAt, revokedReason, schemaVersion) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        )
        try {
            val values = arrayOf<Any?>(
                row.grantId, row.taskId, row.runId, row.scopeType, row.scopeJson, row.policyVersion, row.modelFingerprint,
                row.grantedAt, row.expiresAt, row.revokedAt, row.revokedReason, row.schemaVersion,
            )
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.h(i + 1)
                    is String -> statement.G(i + 1, value)
                    else -> statement.f(i + 1, (value as Number).toLong())
                }
            }
            statement.r0()
        } finally {
            statement.close()
        }
    })
}

/** The array's elements as strings; null for a missing array or one holding anything but strings. */
internal fun JSONArray?.stringList(): List<String>? {
    if (this == null) return null
    val values = ArrayList<String>(length())
    for (i in 0 until length()) {
        values.add(opt(i) as? String ?: return null)
    }
    return values
}
