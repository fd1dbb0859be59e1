package command

import agent.AgentBudget
import agent.AgentRunPolicy
import agent.Origin
import app.agent2.JournalDigestBuilder

/*
 * The canonical text of a create-task command's budget and run policy, as
 * AgentTaskController.createAgentTask hashes them into the command digest: the same labelled
 * sections, field order and encodings JournalDigestBuilder writes for a run's budget{...} and
 * policy{...}.
 */

fun canonicalBudget(budget: AgentBudget?): String {
    val digest = JournalDigestBuilder()
    if (budget == null) {
        digest.appendString(null)
        return digest.builder.toString()
    }
    digest.builder.append("budget{")
    digest.appendInt(budget.modelAttempts)
    digest.appendInt(budget.toolInvocations)
    digest.appendInt(budget.callsPerModelResponse)
    digest.appendInt(budget.protocolRepairs)
    digest.appendLong(budget.modelWallTimeMillis)
    digest.appendLong(budget.toolTimeoutMillis)
    digest.appendLong(budget.runActiveTimeMillis)
    digest.appendLong(budget.resourceWaitMillis)
    digest.appendInt(budget.toolResultToModelBytes)
    digest.appendInt(budget.toolResultPersistBytes)
    digest.appendInt(budget.textOutputTokens)
    digest.appendInt(budget.totalGeneratedTokens)
    digest.builder.append('}')
    return digest.builder.toString()
}

fun canonicalPolicy(policy: AgentRunPolicy): String {
    val digest = JournalDigestBuilder()
    digest.builder.append("policy{")
    digest.appendString(policy.networkPolicy.name)
    digest.appendLong(policy.policyVersion)
    // A null tool set and an empty one are written differently.
    val toolKeys = (policy.enabledToolKeys as Set<String>?)?.sorted()
    if (toolKeys == null) digest.builder.append("-1:") else digest.appendLong(toolKeys.size.toLong())
    toolKeys?.forEach { digest.appendString(it) }
    val skillIds = (policy.skillIds as Set<String>).sorted()
    digest.appendLong(skillIds.size.toLong())
    skillIds.forEach { digest.appendString(it) }
    digest.appendBoolean(policy.offlineForced)
    val spaceIds = (policy.memorySpaceIds as Set<String>).map { it.trim() }.filter { it.isNotEmpty() }.toSortedSet().toList()
    if (spaceIds.isNotEmpty()) {
        digest.appendString("memorySpaceIds")
        digest.appendLong(spaceIds.size.toLong())
        spaceIds.forEach { digest.appendString(it) }
    }
    digest.builder.append('}')
    return digest.builder.toString()
}

/**
 * The canonical text of a create-task command's origin. No caller in the tree sets one (the
 * requests are built with a null origin), and agent.Origin, the type AgentRequest gives the field,
 * carries no value of its own: a null origin writes the null marker (as a missing budget does) and
 * any other writes the same empty origin section.
 */
fun canonicalOrigin(origin: Origin?): String {
    val digest = JournalDigestBuilder()
    if (origin == null) {
        digest.appendString(null)
        return digest.builder.toString()
    }
    digest.builder.append("origin{}")
    return digest.builder.toString()
}
