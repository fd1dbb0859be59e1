/*
 * Runs one of two resumable coroutine bodies, chosen by kind, as a state machine on label. Before
 * each suspension point it parks its locals in the shared fields, and the matching label branch
 * reads them back. Kind 0 acquires an engine lease and checks through ChatRunCoordinator that the
 * run and the model identity still match. It then streams a chat reply into a progress tracker,
 * releases the lease, and returns the summary or rethrows the failure. Kind 1 pages stored agent
 * events after a cursor, sending merged lists to a collector, then hands a live query to an
 * EventPageForwarder.
 */
package com.ralbetro.mca

import app.agent4.AgentWorkspaceViewModel2 as AgentEventRepository
import app.agent4.AgentEventFeed as EventListUpdate
import app.inference.LocalChatExecutionContext as CompletionRequest
import app.inference.ChatRequest
import app.inference.ServiceSession
import chat.EventPages
import app.inference.ModelRuntimeIdentity as ModelConfig
import agent.AgentEvent
import agent.AgentEventPage
import runtime.EngineLocks
import sync.EventPageForwarder
import app.inference.streamChat
import com.ralbetro.mca.ChatRunCoordinator as ContextSummarizer
import com.ralbetro.mca.MainUiState as SummaryTarget
import com.ralbetro.mca.SummarizeOwnerCurrentRef as SummaryProgress
import runtime.EngineLeaseRelease as ReleaseLease
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Coroutine body with two modes: kind 0 summarizes the conversation context,
 * kind 1 loads agent events page by page and then keeps forwarding new ones.
 */
// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ContextSummaryJob : ud.i_2, de.n_2<Any?, Any?, Any?> {
    /**
     * Kind 0 parks its counted flag here across suspensions, while kind 1 parks the list size from
     * before the latest merge for the label 3 stop check.
     */
    @JvmField
    var savedCount: Int = 0

    /**
     * Resume point for both kinds, which use values 0 to 4; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 0 holds the ServiceSession lease while the reply streams, and kind 1 holds the ee.x_2
     * whose a field carries the accumulated event list.
     */
    @JvmField
    var savedRef: Any? = null

    /**
     * Kind 0 parks the summary (label 3) or the failure (label 4) while the lease release runs,
     * and kind 1 parks the ee.t_2 holding the sticky changed flag.
     */
    @JvmField
    var savedValue: Serializable? = null

    /**
     * 0 selects the summary body and 1 the event paging; set by whichever constructor is used and
     * never changed.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 holds the ChatRunCoordinator, and kind 1 holds the most recently fetched
     * AgentEventPage so label 3 can restore it.
     */
    @JvmField
    var model: Any? = null

    /**
     * Kind 0 holds the model identity expected at launch, compared with the current one after the
     * lease is acquired, and kind 1 holds the collector given to create as value.
     */
    @JvmField
    var pending: Any? = null

    /**
     * Kind 0 holds the ChatRequest to stream, and kind 1 holds the AgentEventRepository whose dao
     * is paged.
     */
    @JvmField
    val sessionId: Any?

    @JvmField
    var instanceId: Long = 0L

    /**
     * Kind 0 holds the MainUiState target, and kind 1 holds the session key passed to every
     * pageAfter call.
     */
    @JvmField
    val session: Any?

    constructor(
        model: ContextSummarizer,
        pending: ModelConfig?,
        sessionId: ChatRequest,
        instanceId: Long,
        session: SummaryTarget,
        completion: sd.d_2<Any?>?
    ) : super(2, completion) {
        // label stays 0, so the first invokeSuspend begins by acquiring the engine lease.
        kind = 0
        this.model = model
        this.pending = pending
        this.sessionId = sessionId
        this.instanceId = instanceId
        this.session = session
    }

    /**
     * Only the repository and session key are set here; the collector arrives later through
     * create's value argument.
     */
    constructor(session: String, repository: AgentEventRepository, completion: sd.d_2<Any?>?) : super(2, completion) {
        kind = 1
        this.sessionId = repository
        this.session = session
    }

    /**
     * Builds a fresh instance for each invocation so every run starts at label 0; kind 0 ignores
     * value and copies the launch fields.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> {
        when (kind) {
            0 -> return ContextSummaryJob(
                model as ContextSummarizer,
                pending as ModelConfig?,
                sessionId as ChatRequest,
                instanceId,
                session as SummaryTarget,
                completion as sd.d_2<Any?>
            )
            else -> {
                val repository = sessionId as AgentEventRepository
                val job = ContextSummaryJob(session as String, repository, completion as sd.d_2<Any?>)
                // Without this, the kind 1 branch of invokeSuspend would fail when casting pending
                // to the collector type.
                job.pending = value
                return job
            }
        }
    }

    /**
     * p1 is cast by kind, to dh.a0_2 for kind 0 or gh.i_2 for kind 1, then the new instance is
     * started with nd.a0_2.a as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as dh.a0_2, p2 as sd.d_2<*>) as ContextSummaryJob).invokeSuspend(nd.a0_2.a)
            else -> return (create(p1 as gh.i_2<*>, p2 as sd.d_2<*>) as ContextSummaryJob).invokeSuspend(nd.a0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val target = this.session as SummaryTarget
                val requestId = this.instanceId
                val summarizer = this.model as ContextSummarizer
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = label
                // Becomes 1 just before streaming starts; the cleanup calls accessorC.b() only
                // when it is nonzero, so a run cancelled by the checks skips that call.
                var counted = 0
                val lease: ServiceSession
                var failure: Throwable? = null
                var summary: String? = null
                when (state) {
                    // Label 0 starts the lease acquisition, and label 1 resumes with the acquired
                    // lease as result.
                    0, 1 -> {
                        val acquired: Any?
                        if (state == 0) {
                            a.a_2.o0(result)
                            val engine = summarizer.engine
                            // label is set before the call so that, if acquire suspends, the
                            // resume lands in the else branch with the lease in result.
                            label = 1
                            acquired = EngineLocks.acquire(engine, false, this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        } else {
                            a.a_2.o0(result)
                            acquired = result
                        }
                        lease = acquired as ServiceSession
                        // Anything thrown from here, including both cancellation checks, is caught
                        // into failure so the lease release below still runs.
                        try {
                            if (!ContextSummarizer.canReuseRun(summarizer, target, requestId)) {
                                throw CancellationException("Summary model or owner changed.")
                            }
                            // accessorB reads the selected model's runtime identity (StateAccessor kind 9).
                            val currentModelId = (summarizer.accessorB.b() as ModelConfig?)?.modelId
                            // Two null identities count as a match; a model switch between launch
                            // and lease acquisition cancels the run.
                            val expectedModelId = (this.pending as ModelConfig?)?.modelId
                            if (currentModelId != expectedModelId) {
                                throw CancellationException("Summary model or owner changed.")
                            }
                            counted = 1
                            // The request id joins requestId with a random UUID, so repeated runs
                            // with the same requestId get distinct ids, e.g. context-summary-7-
                            // followed by a fresh UUID.
                            val stream = summarizer.engine.streamChat(
                                sessionId as ChatRequest,
                                CompletionRequest(
                                    "context-summary-" + requestId + "-" + UUID.randomUUID(),
                                    null,
                                    null,
                                    lease,
                                    158
                                )
                            )
                            val progress = SummaryProgress(summarizer, target, requestId, 1)
                            // Lease and counted flag are saved before collecting so label 2 can
                            // restore them if collectReply suspends.
                            savedRef = lease
                            savedCount = 1
                            label = 2
                            val reply = Streams.collectReply(stream, progress, this)
                            if (reply === suspended) {
                                return suspended
                            }
                            summary = reply as String?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Resumes after collectReply suspended; result is the reply, and an error
                    // carried in it is caught into failure, as on the direct path.
                    2 -> {
                        counted = savedCount
                        lease = savedRef as ServiceSession
                        try {
                            a.a_2.o0(result)
                            summary = result as String?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Success path after a suspended release: returns the summary parked under
                    // label 3.
                    3 -> {
                        val done = savedValue as String?
                        a.a_2.o0(result)
                        return done
                    }
                    // Failure path after a suspended release: rethrows the error parked under
                    // label 4.
                    4 -> {
                        val error = savedValue as Throwable
                        a.a_2.o0(result)
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Always runs, like a finally block: unmark the summary and release the engine lease.
                if (counted != 0) {
                    // accessorC is the coordinator's session tracker (StateAccessor kind 10).
                    summarizer.accessorC.b()
                }
                // Both the success and failure paths pass this to dh.c0_2.t with dh.t1_2.s,
                // resuming at label 3 or 4 if that call suspends.
                val release = ReleaseLease(lease, 1)
                // Cleared so the finished coroutine keeps no reference to the lease.
                savedRef = null
                // Summary and counted flag are parked under label 3 so a suspended release resumes
                // into the success branch.
                if (failure == null) {
                    savedValue = summary
                    savedCount = counted
                    label = 3
                    if (dh.c0_2.t(dh.t1_2.s, release, this) === suspended) {
                        return suspended
                    }
                    return summary
                }
                savedValue = failure
                savedCount = counted
                label = 4
                // If the release did not suspend, the failure is thrown at once; otherwise the
                // label 4 branch throws it on resume.
                if (dh.c0_2.t(dh.t1_2.s, release, this) !== suspended) {
                    throw failure
                }
                return suspended
            }
            else -> {
                val sessionKey = this.session as String
                val dao = (this.sessionId as AgentEventRepository).dao
                val collector = this.pending as gh.i_2<Any?>
                val suspended = td.a_2.COROUTINE_SUSPENDED
                var previousSize = 0
                var cursor: Long
                var page: AgentEventPage? = null
                // loaded.a holds the merged event list and changed.a records whether any merge so
                // far reported a change; both holders are shared with the forwarder at the end.
                val changed: ee.t_2
                val loaded: ee.x_2
                var fetched: Any? = null
                // 0 = request the page after the cursor, 1 = merge the fetched page, 2 = decide whether to keep paging
                var step: Int
                // Labels 1 to 3 restore cursor and the holders from fields and set step so the
                // loop continues at the right stage.
                when (label) {
                    0 -> {
                        loaded = s.z_2.e(result)
                        loaded.a = od.w_2.a
                        changed = ee.t_2(0)
                        // This update, built with true as its third argument, is sent before any
                        // fetch, and resuming at label 1 starts paging from cursor 0.
                        val loading = EventListUpdate(13, null, true, false)
                        this.pending = collector
                        savedRef = loaded
                        savedValue = changed
                        // instanceId carries the cursor across every suspension in kind 1.
                        this.instanceId = 0L
                        label = 1
                        if (collector.a(loading, this) === suspended) {
                            return suspended
                        }
                        cursor = 0L
                        step = 0
                    }
                    1 -> {
                        cursor = this.instanceId
                        changed = savedValue as ee.t_2
                        loaded = savedRef as ee.x_2
                        a.a_2.o0(result)
                        step = 0
                    }
                    // The page query suspended, and result is the fetched page, which is merged
                    // next.
                    2 -> {
                        cursor = this.instanceId
                        changed = savedValue as ee.t_2
                        loaded = savedRef as ee.x_2
                        a.a_2.o0(result)
                        fetched = result
                        step = 1
                    }
                    // The collector took the merged update, so page and previousSize are restored
                    // for the stop check.
                    3 -> {
                        previousSize = savedCount
                        cursor = this.instanceId
                        page = this.model as AgentEventPage?
                        changed = savedValue as ee.t_2
                        loaded = savedRef as ee.x_2
                        a.a_2.o0(result)
                        step = 2
                    }
                    // The live forwarding returned after suspending, which ends the coroutine.
                    4 -> {
                        a.a_2.o0(result)
                        return nd.a0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (step == 0) {
                        // Builds the query for events after cursor in this session; gh.r0_2.m
                        // receives it with this continuation, and its result is cast to
                        // AgentEventPage.
                        val request = dao.pageAfter(cursor, sessionKey)
                        this.pending = collector
                        savedRef = loaded
                        savedValue = changed
                        // model is cleared because the page is only needed from the merge onward.
                        this.model = null
                        this.instanceId = cursor
                        label = 2
                        fetched = gh.r0_2.m(request, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        page = fetched as AgentEventPage
                        // Size is read before merging so the stop check can tell whether this page
                        // added any event.
                        previousSize = (loaded.a as List<*>).size
                        val merged = EventPages.merge(loaded.a as List<*>, page)
                        val mergedList = merged.events
                        loaded.a = mergedList
                        val anyChanged: Boolean
                        // The flag is sticky: once any merge reported a change it stays true, so
                        // true then false still gives true.
                        if (!changed.a && !merged.changed) {
                            anyChanged = false
                        } else {
                            anyChanged = true
                        }
                        changed.a = anyChanged
                        // Each merged page sends the whole merged list and the sticky flag to the
                        // collector.
                        val update = EventListUpdate(8, mergedList, false, anyChanged)
                        this.pending = collector
                        savedRef = loaded
                        savedValue = changed
                        this.model = page
                        this.instanceId = cursor
                        savedCount = previousSize
                        label = 3
                        if (collector.a(update, this) === suspended) {
                            return suspended
                        }
                    }
                    val size = (loaded.a as List<*>).size
                    // Never null here, because step 1 sets page and label 3 restores it before
                    // step 2 runs.
                    val currentPage = page!!
                    var nextCursor: Long? = currentPage.nextSequence
                    // nextCursor is dropped at 200 or more events, when the page has none, or when
                    // it does not pass cursor, e.g. cursor 50 with nextSequence 50.
                    if (size >= 200 || nextCursor == null || nextCursor <= cursor) {
                        nextCursor = null
                    }
                    // Stop paging at the end, on an empty or unproductive page, or at 200 events; then follow live updates.
                    if (nextCursor == null || currentPage.events.isEmpty()
                        || (loaded.a as List<*>).size == previousSize && previousSize > 0
                        || (loaded.a as List<*>).size >= 200
                    ) {
                        // nextCursor can still be set when the page was empty or added nothing,
                        // and then the cursor advances before the live query.
                        if (nextCursor != null) {
                            cursor = nextCursor
                        }
                        // The live query starts after the larger of cursor and the sequence of the
                        // AgentEvent od.p_2.X0 returns for the list, or cursor when that is null;
                        // cursor 40 and sequence 55 give 55.
                        val last = od.p_2.X0(loaded.a as List<*>) as AgentEvent?
                        val live = dao.pageAfter(Math.max(cursor, if (last != null) last.sequence else 0L), sessionKey)
                        // The forwarder shares loaded, changed and collector, so live events build
                        // on the paged list and its sticky flag.
                        val forwarder = EventPageForwarder(loaded, changed, collector)
                        // Fields are cleared because resuming at label 4 only finishes the
                        // coroutine.
                        this.pending = null
                        savedRef = null
                        savedValue = null
                        this.model = null
                        this.instanceId = cursor
                        label = 4
                        if (live.c(forwarder, this) === suspended) {
                            return suspended
                        }
                        return nd.a0_2.a
                    }
                    // Otherwise the loop fetches the next page from nextCursor.
                    cursor = nextCursor
                    step = 0
                }
            }
        }
    }
}
