/*
 * The names OutboxStore's reconcile kind (scanBatch, processEntry, reviewApproval, recordOutcome) reads
 * through: the invocation ledger it looks an entry's invocation up in, and a granted settlement.
 */
package agent.dispatch

import agent.ToolInvocation

/** The invocation ledger the outbox reconciler consults: the tool invocation with [invocationId], or null. */
interface DispatchLedger {
    suspend fun findRecordForEntry(invocationId: String): ToolInvocation?
}

/** DispatchStore.settleEntry's answer when the settlement was written (OutboxSettleAction's DispatchSuccess). */
typealias SettleGranted = DispatchSuccess
