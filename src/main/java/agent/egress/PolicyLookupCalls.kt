/*
 * The egress grant store's policy lookup, worked out from EgressGrantStore (saveEgressGrant checks a
 * grant's task and policy version against it; activeEgressGrants keeps a stored grant only while they
 * still match) and its saved frame LookupContinuation: the task, policy version and network policy a
 * grant is checked against, read from the agent journal as CommandContinuation's task settings read a
 * policy: the named run's stored policy, else the task's own policy, else its newest run's. The hub
 * holds the journal DAOs as its primary (workflow.AgentComponents.egressGrants builds it over
 * AppServiceHub(0, journalDaos, null)); without them no policy is known.
 */
package agent.egress

import app.agent2.JournalDaos
import app.agent2.find
import app.agent2.findLatestForTask
import app.service.AppServiceHub
import codec.AgentJson

/** The policy record of run [runId], or of task [sessionId] when no run is named; null when unknown. */
internal suspend fun AppServiceHub.lookupSessionRecord(sessionId: String?, runId: String?): AgentEgressGrantContext? {
    val daos = primary as? JournalDaos ?: return null
    if (runId != null) {
        val run = daos.run.find(runId) ?: return null
        return policyContext(run.taskId, run.policyJson)
    }
    val taskId = sessionId ?: return null
    val task = daos.task.find(taskId) ?: return null
    val policyJson = task.policyJson ?: daos.run.findLatestForTask(taskId)?.policyJson ?: return null
    return policyContext(task.taskId, policyJson)
}

private fun policyContext(taskId: String, policyJson: String): AgentEgressGrantContext {
    val policy = AgentJson.decodeRunPolicy(policyJson)
    return AgentEgressGrantContext(policy.policyVersion, taskId, policy.networkPolicy)
}
