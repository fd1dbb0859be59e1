package com.ralbetro.mca

import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchLedger
import agent.dispatch.OutboxEntry
import agent.workflow.ArchiveRuntime
import app.agent2.AgentChatStore
import app.dsh.TaggedHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import workflow.RecoveryLedger

/*
 * The names OutboxDispatcher reads its collaborators by (worked out from OutboxDispatcher and its
 * builder workflow.AgentService): the outbox entry's call index and the event its start window
 * counts from, the tool invocation's getters, the runtime's invocation ledger and the dispatch call.
 */

/** The entry's call index: its call ordinal. */
internal val OutboxEntry.callIndex: Int get() = callOrdinal

/** The newest event the start window counts from: the approval that wrote the entry. */
internal val OutboxEntry.newestEventAtMillis: Long get() = approvedAtMillis

internal fun ToolInvocation.getStatus(): InvocationStatus = status

internal fun ToolInvocation.getId(): String = invocationId

internal fun ToolInvocation.getRunId(): String = runId

internal fun ToolInvocation.getStepId(): String = stepId

internal fun ToolInvocation.getCallIndex(): Int = callOrdinal

internal fun ToolInvocation.getToolKey(): String = toolKey

internal fun ToolInvocation.getToolVersion(): String = toolVersion

/**
 * The runtime's tool invocations: AgentService gives the dispatcher AgentQueries(queryStore,
 * registry), whose first is the agent chat store; its invocation rows are read through
 * RecoveryLedger (the same mapping to ToolInvocation).
 */
internal val ArchiveRuntime.toolInvocations: DispatchLedger
    get() {
        val store = first as AgentChatStore
        return RecoveryLedger(store.daos.invocation, store.daos.task.database)
    }

/** The tool invocation with [invocationId], or null. */
internal suspend fun DispatchLedger.findInvocation(invocationId: String): ToolInvocation? =
    findRecordForEntry(invocationId)

/** Hands a claimed entry to the coordinator's dispatchApproved and gives what it reports. */
internal suspend fun TaggedHolder.dispatchEntry(entry: OutboxEntry): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        OutboxDispatchCall.dispatchApproved(this, entry, continuation)
    }

/**
 * The least time between two throttled download-progress emits, in nanoseconds: the app's own
 * progress throttle (ChatTurnHandler posts progress at most once per 100,000,000 ns).
 */
internal const val progressIntervalNanos: Long = 100_000_000L
