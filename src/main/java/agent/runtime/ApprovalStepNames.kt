/*
 * The names WorkflowStep (the approved-invocation step of an approval resolution) gives the engine's
 * approval classes, worked out from the step's ActionStep (app.chat3.ActionStep kind 14 reads its
 * slots as AgentLoopTranscript, FrozenCommandAuthorized and PendingApprovalExecution and resumes the loop with
 * Authorized(authorization, callHash)) and from the invocation runner's saved frame
 * ApprovalStepContinuation (run, invocation id, call hash, epoch, the resolve command, the approval
 * supplier): the parked transcript, the authorized outcome of resolving a frozen command, the pending
 * approval execution and its call hash.
 */
package agent.runtime

import agent.AgentRun
import agent.ResolveAgentApproval
import app.callbacks.ValueSupplier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias Transcript = AgentLoopTranscript

/** Resolving a frozen command authorized it (SkillStatus' Authorized case); the step then runs it. */
typealias StoreError = FrozenCommandAuthorized

typealias StopRefused = PendingApprovalExecution

/** The call hash the approved execution is bound to. */
internal val PendingApprovalExecution.reason: String get() = callHash

/** The invocation runner's steps as a Kotlin caller suspends on them. */
internal object ApprovedInvocations {
    /**
     * Runs the approved invocation [invocationId] of [run] at run epoch [epoch] (app.toolpkg.RuntimeHelpers'
     * step, whose frame is ApprovalStepContinuation), resuming the agent loop through [approval].
     */
    suspend fun executeRunningInvocation(
        engine: WorkflowEngine,
        command: ResolveAgentApproval,
        run: AgentRun,
        invocationId: String,
        epoch: Long,
        callHash: String,
        approval: ValueSupplier<*>,
    ): Any? = suspendCoroutineUninterceptedOrReturn { frame ->
        app.toolpkg.RuntimeHelpers.executeRunningInvocation(engine, command, run, invocationId, epoch, callHash, approval, frame)
    }
}
