package com.ralbetro.mca

import agent.AgentEventPage
import app.agent4.AgentWorkspaceViewModel2
import app.inference.Chunk
import app.inference.ErrorReport
import app.inference.RuntimeManager
import app.work.AgentQueries
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import runtime.EngineLocks

/*
 * The calls ContextSummaryJob makes from its compiled frame (worked out from that file, its callers
 * SummaryGenerationTask and app.agent4.OpenSessionTask, and KnowledgeImportCoroutine kind 0, which
 * runs the same lease / local stream / release sequence as plain suspend code). A frame passes
 * itself as the continuation: each call returns COROUTINE_SUSPENDED or its value, and a suspended
 * call resumes the frame with the value.
 */

/** Reads a local summary stream to its end while the summary's owner stays current. */
object Streams {
    /**
     * The reply text of [stream] (its text chunks in order, trimmed; null when only blanks came). An
     * error event ends it with its message; once [ownerCurrent] no longer holds, it ends as a
     * cancellation, as the summary job's own owner checks do.
     */
    fun collectReply(stream: Flow<*>, ownerCurrent: SummarizeOwnerCurrentRef, frame: Continuation<Any?>): Any? =
        suspend { readReply(stream, ownerCurrent) }.startCoroutineUninterceptedOrReturn(frame)

    private suspend fun readReply(stream: Flow<*>, ownerCurrent: SummarizeOwnerCurrentRef): String? {
        val text = StringBuilder()
        stream.collect { event ->
            if (ownerCurrent.b() != true) {
                throw CancellationException("Summary owner changed.")
            }
            when (event) {
                is Chunk -> text.append(event.text)
                is ErrorReport -> throw IllegalStateException(event.message)
            }
        }
        return text.toString().trim().ifEmpty { null }
    }
}

/** EngineLocks.acquire called from a compiled frame. */
fun EngineLocks.acquire(engine: RuntimeManager, exclusive: Boolean, frame: Continuation<Any?>): Any? =
    suspend { acquire(engine, exclusive) }.startCoroutineUninterceptedOrReturn(frame)

/** The store a workspace pages its run events from: the workspace's queries. */
internal val AgentWorkspaceViewModel2.dao: AgentQueries
    get() = queries

/**
 * The pages of run [runId]'s events after sequence [afterSequence]. AgentQueries carries no event
 * source in the tree (as AgentQueries.observeEvents says), so this refuses.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AgentQueries.pageAfter(afterSequence: Long, runId: String): gh.h_2<AgentEventPage> =
    throw UnsupportedOperationException("AgentQueries.pageAfter: no event source is wired")
