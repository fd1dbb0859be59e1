/*
 * Revokes one egress grant (McpRunCoordinator.releaseRuns: revoke(grantId, nowMillis, "mcp_run_released")):
 * sets the agent_grants row's revokedAt and revokedReason, once; a revoked or missing row is left as it is.
 */
package agent.egress

import app.inference.ModelUtils

internal suspend fun EgressGrantStore.revoke(grantId: String, nowMillis: Long, reason: String) {
    ModelUtils.runInTransaction(grantDao.transport, false, true, { connection: Any? ->
        val statement = (connection as n6.a_2).w0(
            "UPDATE agent_grants SET revokedAt = ?, revokedReason = ? WHERE grantId = ? AND revokedAt IS NULL",
        )
        try {
            statement.f(1, nowMillis)
            statement.G(2, reason)
            statement.G(3, grantId)
            statement.r0()
        } finally {
            statement.close()
        }
    })
}
