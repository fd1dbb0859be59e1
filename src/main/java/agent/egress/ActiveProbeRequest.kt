/*
 * The limits EgressGrantStore checks and its probe-host reservation on the grant DAO, worked out from
 * EgressGrantStore (listActiveEgressGrants' readback, reserveProbeHost). The readback cap is the grant
 * list limit AgentEgressGrantLimits names (maxListLimit=200). No value for the probe-host limits and no
 * probe-host request table (AgentDatabaseSchema has none) stand anywhere in the tree: the limits stay
 * unset (0) and the reservation reserves nothing, so every probe is refused until they are given.
 */
package agent.egress

import app.agent2.RateLimitedClient

internal class ActiveProbeRequest(
    val maxReadbackRows: Int = 200,
    val maxProbeHostLength: Int = 0,
    val maxProbeHostRequestsPerTaskDay: Int = 0,
    val maxProbeHosts: Int = 0,
    val maxGlobalProbeHostRequests: Int = 0,
)

/**
 * Reserves one probe of [host] for [taskId] within the window from [startOfDay]; true when it was
 * recorded. No probe-host request table exists in the agent database, so nothing is recorded.
 */
@Suppress("UNUSED_PARAMETER")
internal fun RateLimitedClient.recordProbeHostRequest(
    taskId: String,
    host: String,
    startOfDay: Long,
    createdAt: Long,
    entryLimit: Int,
    windowLimit: Int,
    globalLimit: Int,
): Boolean = false
