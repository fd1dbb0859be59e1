/*
 * A suspend step that hands its result back through two shared ObjectRef holders: outcome always
 * receives the frozen-command result, and fallback receives the invocation result only on a store
 * error.
 */
package agent.runtime

import agent.AgentRun
import agent.ResolveAgentApproval
import agent.runtime.ApprovedInvocations
import app.chat3.ActionStep
import kotlin.jvm.internal.Ref.ObjectRef

// Resolves the frozen command and, on a store error, runs the fallback invocation.
internal class WorkflowStep(
    private val taskRef: AgentRun,
    private val journalEntry: ResolveAgentApproval,
    private val fallback: ObjectRef<Any?>,
    private val spec: StopRefused,
    private val outcome: ObjectRef<Any?>,
    private val engine: WorkflowEngine,
    private val deadline: Long,
    private val questionId: String,
    private val request: ImportError,
    private val context: Transcript,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val r = engine.archive.resolveFrozenCommand(request)
        // Stored before the error check, so the caller sees the resolution result even when the
        // fallback path runs.
        outcome.element = r
        if (r is StoreError) {
            val finalizing = spec.reason
            val step = ActionStep(
                context,
                r,
                spec,
                14,
            )
            // On success fallback is never written and keeps whatever value the caller put there.
            fallback.element = ApprovedInvocations.executeRunningInvocation(
                engine,
                journalEntry,
                taskRef,
                questionId,
                deadline,
                finalizing,
                step,
            )
        }
    }

}
