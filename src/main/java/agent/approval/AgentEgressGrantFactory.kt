package agent.approval

private typealias AgentEgressGrantNew = AgentEgressGrant

/** Kotlin callers build a AgentEgressGrant with named arguments; the first parameter keeps positional calls on the constructor. */
fun AgentEgressGrant(named: Unit = Unit, grantId: String?, runId: String?, transport: EgressTransport?, origin: String?, allowedDataClasses: Set<agent.DataClass>?, allowedSourceIds: Set<String>?, policyVersion: Long, revoked: Boolean, taskId: String?, expiresAtMillis: Long?): AgentEgressGrant = AgentEgressGrantNew(grantId, runId, transport, origin, allowedDataClasses, allowedSourceIds, policyVersion, revoked, taskId, expiresAtMillis)
