package workflow4

import agent.AgentToolStatus

private typealias WorkflowToolReceiptNew = WorkflowToolReceipt

/** Kotlin callers build a WorkflowToolReceipt with named arguments; the first parameter keeps positional calls on the constructor. */
fun WorkflowToolReceipt(named: Unit = Unit, invocationId: String?, toolKey: String?, callHash: String?, status: AgentToolStatus?, summary: String?, dataJson: String?, artifactIds: List<*>?, errorCode: String?, possibleSideEffects: Boolean): WorkflowToolReceipt = WorkflowToolReceiptNew(invocationId, toolKey, callHash, status, summary, dataJson, artifactIds, errorCode, possibleSideEffects)
