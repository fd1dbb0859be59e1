/*
 * The names the run owner goes by (worked out from app.model.files.AppUtils2's stop settlement,
 * StopWithTimeoutCoroutine and SettleRunStopContinuation, which hold the same receiver as
 * WorkflowEngine, and from SharedUtils' run commands, whose CommandSupport calls are
 * app.agent6.AgentRuntimeSupport's functions over a WorkflowEngine): the runtime and the command
 * handler are the workflow engine, a command lane is its CacheError lane, and a joined execution job
 * settles the stop as AssistantConfig (the StopOutcome whose detail says the run holds nothing more).
 * workflow.AgentService's 19-argument CommandRouter matches WorkflowEngine's constructor position by
 * position (three equal readers, scope, model repository, ServiceAdapter, r_2 runner).
 */
package agent.runtime

typealias AgentRuntime = WorkflowEngine

typealias AgentCommandHandler = WorkflowEngine

typealias CommandLane = CacheError

typealias JobJoinedOutcome = AssistantConfig

/** A run event's kind (SharedUtils' run commands build AgentRunEvent(RunEventKind.X)). */
typealias RunEventKind = InstallContinuation

/** Who settles a run epoch's stop (the runtime asks it once the execution job has stopped). */
fun interface StopSettlementSource {
    /** The receipt for [runId]'s [epoch], or null when there is no answer. */
    suspend fun settle(runId: String, epoch: Long): AgentStopSettlementReceipt?
}
