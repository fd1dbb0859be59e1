/*
 * Suspend helpers that act on an owner passed in by the caller. A tool proposal is turned into a
 * "tool.proposed" event on the request's sink. A step appends an event to the run and records the
 * resulting run in the executor's state. A preview is handed to JsonHelper for persistence.
 */
package agent.runtime

import agent.AgentRun
import agent.ToolDescriptor
import agent.dispatch.ToolProposal
import app.bridge2.SkillManager
import app.tools.ToolStepExecutor
import com.ralbetro.mca.JsonHelper
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImagePromptExecution

internal class ToolProposalContinuation {

    @Suppress("UNUSED_PARAMETER")
    suspend fun proposeTool(
        owner: PackageRequest,
        run: AgentRun,
        proposal: ToolProposal,
        descriptor: ToolDescriptor,
        input: String
    ): Any? {
        // The payload comes from the owner's codec applied to the descriptor's tool key, its side
        // effect and the raw input. The invocation id ties the event to this proposal.
        return owner.sink.emit(
            run,
            "tool.proposed",
            ToolEventFormatter.formatSideEffect(
                owner.codec,
                descriptor.toolKey,
                descriptor.sideEffect,
                input
            ),
            proposal.invocationId
        )
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun executeNext(
        owner: ToolStepExecutor,
        run: AgentRun,
        toolId: String,
        sideEffect: String,
        input: String
    ): AgentRun {
        // If there is no event sink, the run passes through unchanged instead of failing.
        val updatedRun = owner.eventSink?.appendEvent(run, toolId, sideEffect, input) ?: run
        // Records the same run that is returned, so the executor's state matches what the caller
        // receives.
        owner.state.first = updatedRun
        return updatedRun
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun commitPreview(
        owner: SkillManager,
        profile: LocalImageModelRecord,
        prompt: String,
        seed: LocalImageGenerationOptions,
        requestBody: LocalImagePromptExecution
    ): Any? {
        // Every argument is passed on unchanged, and the result is whatever JsonHelper.persist
        // returns.
        return JsonHelper.persist(owner, profile, prompt, seed, requestBody)
    }
}
