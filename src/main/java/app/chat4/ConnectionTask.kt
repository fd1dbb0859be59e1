package app.chat4

import agent.runtime.AgentStopSettlementReceipt
import agent.runtime.CacheError as ControlLane

internal class ConnectionTask(private val owner: AgentStartup) {
    suspend fun stopRun(receipt: AgentStopSettlementReceipt) {
        // With no agent runtime there is nothing to settle, so the call returns quietly.
        val runtime = owner.agentRuntime ?: return
        val taskRunner = runtime.taskRunner
        taskRunner.runInContext(ControlLane.CONTROL) {
            taskRunner.settleAndForget(receipt)
        }
    }

    suspend fun findStoppingEpoch(conversationId: String): Long? {
        // Null both when no runtime exists and when the runtime reports no stopping epoch.
        return owner.agentRuntime?.findStoppingEpoch(conversationId)
    }
}
