// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tools

import agent.AgentRun
import agent.ToolDescriptor
import agent.dispatch.ToolProposal
import agent.runtime.ConcurrencyGate
import agent.runtime.ToolEventFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend logic for the tool-proposal event sink (compiler-style coroutine).
 *
 * If the owner has an event sink, a "tool.proposed" event is appended for the run and
 * the coroutine resumes at label 1 with the updated run. The updated run, or the given
 * one when there is no sink or no update, is stored as the owner's state and returned.
 */
internal class ToolProposalCoroutine(
    val owner: ToolStepExecutor,
    completion: Continuation<Any?>?
) : SuspendLambda(5, completion),
    (AgentRun, ToolProposal, ToolDescriptor, String, Continuation<Any?>) -> Any? {

    var definition: ToolDescriptor? = null
    var toolName: String? = null
    var session: AgentRun? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = session!!
        // Read before the fields are cleared below; label 0 needs both values for the event
        // payload.
        val def = definition
        val name = toolName
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // initial entry
                result.getOrThrow()
                val run = current
                val eventSink = owner.eventSink
                if (eventSink == null) {
                    owner.state.setFirst(run)
                    return run
                }

                // Only session stays set while suspended, as the fallback run if the resumed value
                // is null.
                session = run
                definition = null
                toolName = null
                // Label 1 must be set before appendEvent, because the sink may resume this
                // continuation before the call returns.
                label = 1

                val appended = eventSink.appendEvent(
                    run,
                    "tool.proposed",
                    ToolEventFormatter.formatSideEffect(ConcurrencyGate.SINGLE_SLOT, def!!.name, def.sideEffect, name!!),
                    null,
                    this
                )

                // Returning the marker hands control back; the sink's result arrives later through
                // invokeSuspend at label 1.
                if (appended === coroutineSuspended) return coroutineSuspended

                val afterSuspend = appended as AgentRun?
                val toReturn = if (afterSuspend != null) afterSuspend else run

                owner.state.setFirst(toReturn)
                return toReturn
            }

            1 -> {
                // resumed
                val mapped = result.getOrThrow() as AgentRun?
                val fallback = if (mapped != null) mapped else current
                owner.state.setFirst(fallback)
                return fallback
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(
        p1: AgentRun,
        p2: ToolProposal,
        p3: ToolDescriptor,
        p4: String,
        p5: Continuation<Any?>
    ): Any? {
        // A fresh instance per call keeps each call's label and fields separate; only owner is
        // shared.
        val cont = ToolProposalCoroutine(owner, p5)
        cont.session = p1
        cont.definition = p3
        cont.toolName = p4
        return cont.invokeSuspend(Result.success(Unit))
    }
}
