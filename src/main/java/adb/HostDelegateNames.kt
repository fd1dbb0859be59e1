package adb

import agent.AgentRun
import agent.AgentRunPolicy
import agent.AgentTask
import agent.SpentBudget

/*
 * The copies adb.HostDelegate.runAgentTask makes of the agent values (worked out from that caller).
 */

/** The run with another policy and spent budget; every other field kept. */
internal fun AgentRun.copyWith(policySnapshot: AgentRunPolicy = policy, budget: SpentBudget = spentBudget): AgentRun =
    AgentRun(
        runId, taskId, runOrdinal, state, reason, epoch, modelBinding, policySnapshot, this.budget, budget,
        lastSequence, revision, createdAtMillis, updatedAtMillis, schemaVersion,
    )

/**
 * The policy without post-mode hosts. This build's AgentRunPolicy keeps no post-mode host list, so there is
 * nothing to clear: the copy keeps every field.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AgentRunPolicy.copyWith(postModeAllowedHosts: Set<String>? = null): AgentRunPolicy =
    AgentRunPolicy(networkPolicy, policyVersion, enabledToolKeys, skillIds, offlineForced, memorySpaceIds, workflow)

/** The task with another goal (AgentTask.withGoal). */
internal fun AgentTask.withGoal(goal: String): AgentTask = AgentTask.withGoal(this, goal)
