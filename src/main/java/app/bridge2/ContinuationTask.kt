/*
 * Runs thirty separate suspend bodies through one continuation class, and each instance is fixed
 * to one body by variant and carries that body's inputs in payload and extra. A caller goes
 * through invoke, which calls create to build a fresh instance of the same variant with label 0
 * and then runs invokeSuspend with the unit value; a suspended body is later re-entered through
 * invokeSuspend with the resumed result. Every body except variant 28 uses label as its state: it
 * sets the next label just before each suspending call, so re-entry continues after that call, and
 * any label it never sets throws. Some bodies rewrite payload to keep a value across a suspension,
 * or clear it once it is no longer needed, so payload is state shared between entry and
 * resumption. The bodies cover storage writes, schedule lookup, consent and browser replies, a
 * local streaming API check and download progress reporting.
 */
@file:Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package app.bridge2

import app.importer.q1_2
import app.importer.t1_2
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.os.Messenger
import app.agent2.x2_2
import com.ralbetro.core.dsh.browser.DshBrowserService
import com.ralbetro.mca.ApiProbe
import com.ralbetro.mca.CloudApiConfig as ApiProfile
import com.ralbetro.mca.ApiProfileMapper
import com.ralbetro.mca.LocalImageModelSelector
import com.ralbetro.mca.BatchLauncher
import com.ralbetro.mca.MemoryRecord as ChatRecord
import com.ralbetro.mca.ChatRecords
import com.ralbetro.mca.ChatRepository
import com.ralbetro.mca.QnnDownloadState as DownloadProgress
import com.ralbetro.mca.EntityMapper
import com.ralbetro.mca.StoreOperation as ErrorReducer
import com.ralbetro.mca.AssistantMemoryTurnRecord
import com.ralbetro.mca.AssistantMemoryTurnEntity as ExchangeEntity
import com.ralbetro.mca.InsertEntitiesTask
import com.ralbetro.mca.ManagedModelDownloadWorker
import com.ralbetro.mca.McaRoomDatabase
import com.ralbetro.mca.MessageRef
import com.ralbetro.mca.StateStore as MessageStore
import com.ralbetro.mca.TaskStepFunction as NoticeReducer
import com.ralbetro.mca.KnowledgeBaseRecord as ProviderSettings
import com.ralbetro.mca.KnowledgeBaseEntity as ProviderSettingsEntity
import com.ralbetro.mca.ActiveProfileResult as RunRequest
import com.ralbetro.mca.LocalTuningController as RunSupervisor
import com.ralbetro.mca.ScreenCaptureHost
import com.ralbetro.mca.SmokeRequest
import com.ralbetro.mca.LocalApiStreamSmokeResult as SmokeResult
import com.ralbetro.mca.StartupGate
import com.ralbetro.mca.StartupState
import com.ralbetro.mca.SummaryReducer
import com.ralbetro.mca.ChunkTextCollector as TextCollector
import com.ralbetro.mca.ModelLookupCoroutine as TextCommand
import com.ralbetro.mca.TextHandler
import com.ralbetro.mca.FieldCipher as TextSealer
import com.ralbetro.mca.TuningJobEntity
import com.ralbetro.mca.TuningJobState
import com.ralbetro.mca.RuntimeProfileStore as TuningJobStore
import com.ralbetro.mca.RuntimeGateway
import com.ralbetro.mca.ErrorBlock as UiReducer
import com.ralbetro.mca.UiStore
import com.ralbetro.mca.ValueMatch
import app.console.WriteResult
import app.console.ConsentState
import app.importer.CaptureConsentManager
import java.net.ServerSocket
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import app.agent4.SchedulesLoaded
import app.agent4.ScheduleListRejected
import app.chat.ui.o1_2
import org.json.JSONArray
import org.json.JSONObject
import app.runtime3.y3_2
import workflow4.ValueHolder
import workflow4.WorkflowSchedule
import app.inference.GenerationParams
import app.inference.l3_2
import app.inference.l7_2
import app.inference.RuntimeManager

/**
 * Several coroutine bodies sharing one class: [variant] picks the body, [label] is its resume point.
 * For variant 28 [label] starts out holding the activity result code instead.
 */
class ContinuationTask : ud.i_2, de.n_2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; create and invokeSuspend both switch on it, and their else branches
     * treat any number outside 0 to 28 as variant 29.
     */
    @JvmField val variant: Int
    /**
     * First input of most bodies; for variants 4, 10, 17, 25 and 29 it is filled from the create
     * argument instead, and variants 10, 17, 25 and 29 overwrite or clear it while running, which
     * is why it is mutable.
     */
    @JvmField var payload: Any? = null
    /**
     * Zero means the body has not run yet; bodies set 1 (variant 29 also 2) just before a
     * suspending call, and any other value on entry throws the resume-before-invoke error.
     */
    @JvmField var label: Int = 0
    /**
     * Second input; never reassigned after construction, so create can copy it into each fresh
     * instance.
     */
    @JvmField val extra: Any?

    constructor(host: ScreenCaptureHost?, resultCode: Int, data: Intent?, completion: sd.d_2<*>?) : super(2, completion as sd.d_2<Any?>?) {
        variant = 28
        payload = host
        label = resultCode
        extra = data
    }

    /**
     * General form for variants whose create copies both inputs; label stays 0, so the body starts
     * from its first step.
     */
    constructor(payload: Any?, extra: Any?, completion: sd.d_2<*>?, variant: Int) : super(2, completion as sd.d_2<Any?>?) {
        this.variant = variant
        this.payload = payload
        this.extra = extra
    }

    /**
     * Leaves payload null; for variants 4, 10, 17, 25 and 29, create fills it with its own
     * argument right after construction.
     */
    constructor(extra: Any?, completion: sd.d_2<*>?, variant: Int) : super(2, completion as sd.d_2<Any?>?) {
        this.variant = variant
        this.extra = extra
    }

    /**
     * Moves the consent state out of AWAITING_USER according to the activity result; if the state
     * read here is anything else, the call changes nothing and returns unit. Example: RESULT_OK
     * with an Intent that the held function accepts leads to GRANTED, while the same input refused
     * by that function leads to REJECTED with code consent_required.
     */
    private fun handleCaptureResult(result: Any?): Any? {
        a.a_2.o0(result)
        val consent: ValueHolder = (payload as ScreenCaptureHost).components.capture.consent
        val resultCode = label
        val data = extra as Intent?
        val current = (((consent.s as CaptureConsentManager).e as gh.m0_2<*>).a.value as ConsentState).a
        val awaiting = WriteResult.AWAITING_USER
        // The state was read without the lock, so each transition below checks it again under
        // gate.c before writing.
        if (current == awaiting) {
            // Any code but RESULT_OK, or a missing Intent, is handled as a cancellation below.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The two-argument function taken from the consent holder is called with the code
                // and the Intent, and only a true result takes the granted path.
                if ((consent.X as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(resultCode, data) as Boolean) {
                    val gate = consent.s as CaptureConsentManager
                    // Checking value.a again inside the lock keeps a state that another thread has
                    // already moved off AWAITING_USER from being overwritten.
                    synchronized(gate.c) {
                        val value = (gate.d as gh.c1_2).value as ConsentState
                        if (value.a == awaiting) {
                            val state = gate.d as gh.c1_2
                            state.k(null, ConsentState.a(value, WriteResult.GRANTED, null, null, 2))
                        }
                    }
                } else {
                    val gate = consent.s as CaptureConsentManager
                    synchronized(gate.c) {
                        val value = (gate.d as gh.c1_2).value as ConsentState
                        if (value.a == awaiting) {
                            val state = gate.d as gh.c1_2
                            // Uses the same locked recheck as the granted path, but records a
                            // refusal with a fixed error code and text.
                            state.k(null, ConsentState.a(value, WriteResult.REJECTED, "consent_required",
                                "the system did not hand over a screen-capture projection", 2))
                        }
                    }
                }
            } else {
                (consent.X as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(resultCode, null)
                (consent.s as CaptureConsentManager).e("the user cancelled the screen-capture dialog")
            }
        }
        return nd.a0_2.a
    }

    /**
     * Builds a fresh instance of the same variant from this one's inputs, with label 0 except for
     * variant 28; each cast checks the input's type, so a mismatched non-null input fails here
     * with a ClassCastException before the body runs.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<nd.a0_2> {
        return when (variant) {
            0 -> ContinuationTask(payload as wc.a0_2?, extra as TaskInput?, completion, 0)
            1 -> ContinuationTask(payload as ad.z_2?, extra as String?, completion, 1)
            2 -> ContinuationTask(payload as ad.r0_2?, extra as String?, completion, 2)
            3 -> ContinuationTask(payload as t1_2?, extra as String?, completion, 3)
            // For variants 4, 10, 17, 25 and 29, the create argument becomes payload, so these
            // bodies read a per-call value while extra stays the shared input.
            4 -> {
                val task = ContinuationTask(extra as de.n_2<*, *, *>?, completion, 4)
                task.payload = value
                task
            }
            5 -> ContinuationTask(payload as DshBrowserService?, extra as Message?, completion, 5)
            6 -> ContinuationTask(payload as jc.v_2?, extra as String?, completion, 6)
            7 -> ContinuationTask(payload as d2.b0_2?, extra as o1_2?, completion, 7)
            8 -> ContinuationTask(payload as dh.e1_2?, extra as StartupGate?, completion, 8)
            9 -> ContinuationTask(payload as gh.h_2<*>?, extra as StringBuilder?, completion, 9)
            10 -> {
                val task = ContinuationTask(extra as bi.g?, completion, 10)
                task.payload = value
                task
            }
            11 -> ContinuationTask(payload as AssistantMemoryTurnRecord?, extra as ChatRepository?, completion, 11)
            12 -> ContinuationTask(payload as ChatRepository?, extra as ArrayList<*>?, completion, 12)
            13 -> ContinuationTask(payload as ChatRecord?, extra as ChatRepository?, completion, 13)
            14 -> ContinuationTask(payload as MessageStore?, extra as MessageRef?, completion, 14)
            15 -> ContinuationTask(payload as app.work.AgentQueries?, extra as ApiProfile?, completion, 15)
            16 -> ContinuationTask(payload as app.service.AppServiceHub?, extra as ProviderSettings?, completion, 16)
            17 -> {
                val task = ContinuationTask(extra as x2_2?, completion, 17)
                task.payload = value
                task
            }
            18 -> ContinuationTask(payload as RunSupervisor?, extra as RunRequest?, completion, 18)
            19 -> ContinuationTask(payload as RuntimeGateway?, extra as String?, completion, 19)
            20 -> ContinuationTask(payload as RuntimeGateway?, extra as TuningJobEntity?, completion, 20)
            21 -> ContinuationTask(payload as RuntimeManager?, extra as j9.m0_2?, completion, 21)
            22 -> ContinuationTask(payload as TextCommand?, extra as String?, completion, 22)
            23 -> ContinuationTask(extra as GenerationParams?, completion, 23)
            24 -> ContinuationTask(payload as de.n_2<*, *, *>?, extra as List<*>?, completion, 24)
            25 -> {
                val task = ContinuationTask(extra as LocalImageModelSelector?, completion, 25)
                task.payload = value
                task
            }
            26 -> ContinuationTask(payload as UiStore?, extra as String?, completion, 26)
            27 -> ContinuationTask(payload as ScreenCaptureHost?, extra as String?, completion, 27)
            // Passes the stored result code back through the dedicated constructor; this is the
            // only place where create forwards label.
            28 -> ContinuationTask(payload as ScreenCaptureHost?, label, extra as Intent?, completion)
            else -> {
                // Reached for variant 29 and for any unlisted number, and in every case it builds
                // a variant-29 task.
                val task = ContinuationTask(extra as ManagedModelDownloadWorker?, completion, 29)
                task.payload = value
                task
            }
        } as sd.d_2<nd.a0_2>
    }

    /**
     * Always runs a fresh copy, so invoke never advances this instance's own label; p1 reaches the
     * body only for the variants whose create stores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as sd.d_2<*>) as ContinuationTask
        if (variant == 28) {
            // the capture-consent body always finishes with Unit
            val unit = nd.a0_2.a
            task.invokeSuspend(unit)
            return unit
        }
        return task.invokeSuspend(nd.a0_2.a)
    }

    /**
     * Starts each body at label 0 and resumes it at the label set before its suspension. A body
     * that returns its callee's result directly hands back the suspension marker unchanged when
     * the callee suspends, and on resumption returns the resumed result as its own.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Used where a null sealed text or a missing first line has to become a string.
        val empty = ""
        val unit = nd.a0_2.a
        val suspended = td.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                label = 1
                // The TaskInput goes to payload's b call, and that call's result, including the
                // suspension marker, is returned as is.
                return (payload as wc.a0_2).b(extra as TaskInput, this)
            }
            1 -> {
                val deleter = payload as ad.z_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    outcome = result
                } else {
                    a.a_2.o0(result)
                    val packages = deleter.a_3
                    val packageName = extra as String
                    label = 1
                    // On first entry the deletion call runs here; on resume, the outcome comes
                    // from result instead, and both paths meet at the type switch below.
                    outcome = ((packages.v as nd.i_2<*>).value as fc.b0_2).a.b(packageName, this)
                    if (outcome === suspended) return suspended
                }
                // Each of the four outcome types maps to its own response: one carries deletion.a,
                // two give fixed codes with messages, and one reuses the outcome's name and text;
                // any other type throws.
                val deletion = outcome as fc.y_2
                val response: Any? = when (deletion) {
                    is fc.w_2 -> jb.d_2(deletion.a)
                    is fc.v_2 -> ad.z_2.f(deleter, "PACKAGE_DELETE_CANCELING", "\u6b63\u5728\u505c\u6b62\u4efb\u52a1\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u5220\u9664\u3002")
                    is fc.u_2 -> ad.z_2.f(deleter, "PACKAGE_DELETE_AWAITING_STOP", "\u4efb\u52a1\u6b63\u5728\u505c\u6b62\uff0c\u786e\u8ba4\u505c\u6b62\u540e\u53ef\u91cd\u8bd5\u5220\u9664\u3002")
                    is fc.x_2 -> ad.z_2.f(deleter, deletion.a.name, deletion.b)
                    else -> throw androidx.media3.exoplayer.q0(false)
                }
                return nd.n_2(response)
            }
            // Finds the newest schedule for one recipe: the recipe must exist on first entry, then
            // every schedule is loaded and filtered by id.
            2 -> {
                val recipeId = extra as String
                val scheduler = payload as ad.r0_2
                val resumeLabel = label
                if (resumeLabel != 0 && resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumeLabel == 0) {
                    a.a_2.o0(result)
                    // Checked only before the first suspension, because a resumed run has already
                    // passed it.
                    if (scheduler.a_3.b(recipeId) == null) {
                        return ScheduleListRejected("WORKFLOW_SCHEDULE_RECIPE_NOT_FOUND", "\u627e\u4e0d\u5230\u8981\u5b9a\u65f6\u7684\u914d\u65b9\uff1b\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5\u3002")
                    }
                }
                val matching = ArrayList<Any?>()
                // The try also covers the resumed path, so a failure surfacing from the resumed
                // result, or an element that is not a WorkflowSchedule, is returned as
                // WORKFLOW_SCHEDULE_STORE_FAILED instead of being thrown.
                try {
                    val schedules: Any?
                    if (resumeLabel != 0) {
                        a.a_2.o0(result)
                        schedules = result
                    } else {
                        label = 1
                        schedules = scheduler.b.a_3.b0()
                        if (schedules === suspended) return suspended
                    }
                    for (schedule in schedules as Iterable<*>) {
                        // A schedule matches when its a equals the prefix plus the id; recipeId 42
                        // matches recipe-42 but not recipe-420.
                        if ((schedule as WorkflowSchedule).a == "recipe-" + recipeId) {
                            matching.add(schedule)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown ahead of the catch-all, so the coroutine still
                    // cancels instead of returning a rejection.
                    throw e
                } catch (e: Throwable) {
                    return ScheduleListRejected("WORKFLOW_SCHEDULE_STORE_FAILED", "\u5b9a\u65f6\u8ba1\u5212\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
                }
                // the schedule with the greatest time wins; the first one on ties
                val iterator = matching.iterator()
                var latest: Any? = null
                if (iterator.hasNext()) {
                    latest = iterator.next()
                    if (iterator.hasNext()) {
                        var newest = (latest as WorkflowSchedule).b
                        do {
                            val candidate = iterator.next()
                            val time = (candidate as WorkflowSchedule).b
                            // The strict comparison means times 5, 9, 9 select the schedule at
                            // position two, not three.
                            if (newest < time) {
                                latest = candidate
                                newest = time
                            }
                        } while (iterator.hasNext())
                    }
                }
                val found = latest as WorkflowSchedule?
                val list = if (found != null) ad.n0_2.O(ad.r0_2.f(scheduler, found, recipeId)) else od.w_2.a
                return SchedulesLoaded(list as List<app.agent4.AgentWorkflowScheduleUi>)
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val runs = (payload as t1_2).a_3
                val runId = extra as String
                val store = runs.s as fd.s_2
                // Wraps store.i in gh.m0_2 and filters it by runId with cc.f5_2; the final call
                // then uses that filtered source together with the q1_2 predicate.
                val runState = gh.m0_2<Any?>(store.i)
                val filtered = cc.f5_2(2, runState, runId)
                val predicate = q1_2(2, null, 0)
                label = 1
                return gh.r0_2.l(filtered, predicate, this)
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val scope = payload as dh.a0_2
                    val block = extra as de.n_2<Any?, Any?, Any?>
                    label = 1
                    // The block's own result is ignored; the body always ends with unit.
                    if (block.invoke(scope, this) === suspended) return suspended
                }
                return unit
            }
            5 -> {
                val service = payload as DshBrowserService
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val session = service.session
                    if (session != null) {
                        label = 1
                        if (session.e(this) === suspended) return suspended
                    }
                }
                // Cleared on every path, whether or not a session existed and whether or not its e
                // call suspended.
                service.session = null
                val message = extra as Message?
                val replyTo: Messenger? = message?.replyTo
                // A reply is sent only for a message that has replyTo; a null message or a missing
                // replyTo just clears the session.
                if (replyTo != null) {
                    val failureCode = ba.j0_2.BAD_OP
                    // These checks run on a fixed string, so they throw only if that text is
                    // edited to fail them.
                    if (ah.q_2.J0("The browser session is closed")) {
                        throw IllegalArgumentException("browser failure message must be 1..300 characters")
                    }
                    // The bound 29 is the length of the fixed message; if the message changes,
                    // this bound must change too, or characters are skipped or indexing runs past
                    // the end.
                    for (i in 0 until 29) {
                        val ch = "The browser session is closed"[i]
                        // Rejects C0 controls up to U+001F and the range from U+007F through
                        // U+009F.
                        if (ch <= '\u001f' || '\u007f' <= ch && ch < '\u00a0') {
                            throw IllegalArgumentException("browser failure message must be a prompt-free single line")
                        }
                    }
                    // The reply has ok false, reason browser-closed and the same fixed text as
                    // error, serialized as a JSON string.
                    val reply = JSONObject().put("ok", false).put("reason", "browser-closed")
                        .put("error", "The browser session is closed")
                    service.reply(replyTo, reply.toString())
                }
                return unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val target = payload as jc.v_2
                val packageName = extra as String
                label = 1
                return target.h(packageName, this)
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val pointerScope = payload as d2.b0_2
                    val onTap = c0.h0_2(extra as o1_2, 1)
                    label = 1
                    // The tap handler built from extra goes in the fifth argument slot of y3_2.e,
                    // with the three slots before it null.
                    if (y3_2.e(pointerScope, null, null, null, onTap, this, 7) === suspended) return suspended
                }
                return unit
            }
            8 -> {
                val gate = extra as StartupGate
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val job = payload as dh.e1_2
                    label = 1
                    // The gate is touched only after the dh.h1_2.e call on the job has returned or
                    // resumed.
                    if (dh.h1_2.e(job, this) === suspended) return suspended
                }
                // Advances only while the gate is open and nothing is pending; a gate closed or
                // given a pending state during the wait is left as it is.
                if (!gate.closed && (gate.state.flow.value as StartupState).pending == null) {
                    StartupGate.advance(gate, 2)
                }
                return unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val flow = payload as gh.h_2<Any?>
                    // The collector is handed the caller's StringBuilder, so the caller reads from
                    // its own builder while this body returns unit.
                    val collector = TextCollector(0, extra as StringBuilder)
                    label = 1
                    if (flow.c(collector, this) === suspended) return suspended
                }
                return unit
            }
            10 -> {
                val text = payload as String?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val handler = (extra as bi.g).p0 as zc.b_2
                // Cleared before the call so the task no longer holds the text while it waits; the
                // text was already copied into a local.
                payload = null
                label = 1
                return handler.a(text, this)
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val exchange = payload as AssistantMemoryTurnRecord
                val assistantText = exchange.assistantText
                val userText = exchange.userText
                val modelId = exchange.modelId
                val conversationId = exchange.conversationId
                val id = exchange.id
                // All three ids must fail the J0 check and be at most 128 characters, at least one
                // of the two texts must fail it, and createdAt must be zero or more. For example,
                // a 129-character id returns false and nothing is written.
                val valid: AssistantMemoryTurnRecord? = if (!ah.q_2.J0(id) && id.length <= 128 && !ah.q_2.J0(conversationId) && conversationId.length <= 128
                    && !ah.q_2.J0(modelId) && modelId.length <= 128 && (!ah.q_2.J0(userText) || !ah.q_2.J0(assistantText))
                    && exchange.createdAt >= 0L) {
                    // The accepted copy passes both texts through a7.e_2.A with 4000 before
                    // anything is stored.
                    AssistantMemoryTurnRecord(exchange.createdAt, id, conversationId, modelId, a7.e_2.A(4000, userText), a7.e_2.A(4000, assistantText))
                } else null
                // Returns false on invalid input; otherwise the result is whatever the transaction
                // call returns.
                if (valid == null) return false
                val dao = (extra as ChatRepository).database.dao()
                var entity = ExchangeEntity(valid.id, valid.conversationId, valid.modelId, valid.userText, valid.assistantText, valid.createdAt, false)
                // When sealing is on, each text is sealed under its own key, the record id plus
                // -user or -assistant, and a null seal result is stored as the empty string.
                if (TextSealer.isEnabled()) {
                    val sealedUser = TextSealer.seal(valid.id + "-user", valid.userText) ?: ""
                    val sealedAssistant = TextSealer.seal(valid.id + "-assistant", valid.assistantText) ?: empty
                    entity = ExchangeEntity(valid.id, valid.conversationId, valid.modelId, sealedUser, sealedAssistant, valid.createdAt, false)
                }
                label = 1
                return l7_2.s0(workflow.MultiStepContinuation(dao, entity, null, 6), dao.db, this)
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val dao = (payload as ChatRepository).database.dao()
                    // The whole list is mapped at once and written in a single insertAll call.
                    val entities = EntityMapper.toEntities(extra as ArrayList<*>)
                    label = 1
                    if (dao.insertAll(entities, this) === suspended) return suspended
                }
                return unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                // An invalid record returns false without touching the database.
                val record = ChatRecords.validated(payload as ChatRecord) ?: return false
                val dao = (extra as ChatRepository).database.dao()
                label = 1
                return l7_2.s0(workflow.MultiStepContinuation(dao, record, null, 8), dao.db, this)
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val store = payload as MessageStore
                    val ref = extra as MessageRef
                    label = 1
                    if ((store.deleter as zc.b_2).a(ref.id, this) === suspended) return suspended
                }
                // Returns true once the deleter call has completed; its result is not checked.
                return true
            }
            15 -> {
                val profile = extra as ApiProfile
                val owner = payload as app.work.AgentQueries
                val store = owner.X as UiStore
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    // On resume, the outcome is field a of the nd.n_2 passed in, matching the
                    // unwrapped value returned by quickTest on first entry.
                    outcome = (result as nd.n_2).a
                } else {
                    a.a_2.o0(result)
                    // Applied once, before the probe starts; a resumed run does not apply it
                    // again.
                    store.update(UiReducer(29))
                    val probe = owner.Z as ApiProbe
                    label = 1
                    outcome = probe.quickTest(profile, this)
                    if (outcome === suspended) return suspended
                }
                // The summary update runs unless the outcome is an nd.m_2; the error text below
                // runs only when nd.n_2.a yields a throwable, and falls back to a fixed text when
                // its message is null.
                if (outcome !is nd.m_2) {
                    val summary = (owner.Y as ApiProfileMapper).toSummary(profile)
                    store.updateAndGet(SummaryReducer(18, summary, profile))
                }
                val error = nd.n_2.a(outcome)
                if (error != null) {
                    val message = error.message
                    val text = "\u4e91\u7aef API \u5feb\u901f\u6d4b\u8bd5\u5931\u8d25\uff1a" + (message ?: "\u8bf7\u6c42\u5931\u8d25")
                    store.update(ErrorReducer(text, 17))
                }
                return unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val dao = ((payload as app.service.AppServiceHub).primary as McaRoomDatabase).dao()
                    val settings = extra as ProviderSettings
                    // Stores the kind by its enum name and writes a one-element list through
                    // InsertEntitiesTask.
                    val entities = ad.n0_2.O(ProviderSettingsEntity(settings.id, settings.name, settings.baseUrl, settings.model,
                        settings.kind.name, settings.enabled, settings.updatedAt))
                    label = 1
                    if (l7_2.s0(InsertEntitiesTask(dao, entities, null, 2), dao.db, this) === suspended) return suspended
                }
                return unit
            }
            17 -> {
                val text = payload as String?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val owner = extra as x2_2
                // Cleared before the handler call, as in variant 10.
                payload = null
                label = 1
                return (owner.s0 as TextHandler).invoke(text, this)
            }
            18 -> {
                val supervisor = payload as RunSupervisor
                val monitorSlot = supervisor.monitorSlot
                val runSlot = supervisor.runSlot
                val flags = supervisor.flags
                // Holds a failure from the runner or from the resumed result so that the slots and
                // flags are reset before it is rethrown; a cancellation is caught and rethrown the
                // same way.
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        a.a_2.o0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    a.a_2.o0(result)
                    try {
                        val runner = supervisor.runner
                        val request = extra as RunRequest
                        label = 1
                        // While suspended, nothing is reset; cleanup waits until the body resumes.
                        if (runner.invoke(request, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // release the run whether it finished or failed
                runSlot.set(null)
                monitorSlot.set(null)
                flags.stopRequested.set(false)
                flags.active.set(false)
                if (failure != null) throw failure
                return unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val runner = payload as RuntimeGateway
                val jobId = extra as String
                label = 1
                return runner.jobs.process(jobId, this)
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val runner = payload as RuntimeGateway
                val jobId = (extra as TuningJobEntity).id
                val state = TuningJobState.FAILED
                label = 1
                return TuningJobStore.saveChatMessage(runner.jobs, jobId, state, "START_REJECTED", "LIFECYCLE_CONFLICT",
                    "\u8c03\u4f18\u4efb\u52a1\u672a\u80fd\u53d6\u5f97\u8fd0\u884c\u65f6\u751f\u547d\u5468\u671f\u6240\u6709\u6743\u3002",
                    this, 32)
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val client = payload as RuntimeManager
                val target = (extra as j9.m0_2).d
                label = 1
                val request = l3_2(null, null, null, null, 255)
                val call = g6.o_2(client, target, request, null, 3)
                return r7.c_2.Y(client, request.e, call, this)
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val command = payload as TextCommand
                val text = extra as String
                label = 1
                // The command object is called as a two-argument function with the text and this
                // continuation.
                return (command as (Any?, Any?) -> Any?).invoke(text, this)
            }
            23 -> {
                // Checks a streamed reply from a local server: it starts the server on a free
                // port, sends one streaming request and validates the raw response text, calling
                // server.c() on every exit.
                val server: j9.i1_2
                var response: Any? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    server = payload as j9.i1_2
                    try {
                        a.a_2.o0(result)
                        response = result
                    } catch (e: Throwable) {
                        server.c()
                        throw e
                    }
                } else {
                    a.a_2.o0(result)
                    // borrow a free local port for the loopback server
                    val socket = ServerSocket(0)
                    // If reading the port fails, the socket and the error go to y0.a_2.e before
                    // the error propagates.
                    val localPort = try {
                        socket.localPort
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            y0.a_2.e(socket, e)
                        }
                    }
                    socket.close()
                    // The server is built for the loopback address with the borrowed port, and its
                    // d call runs inside the try so that a failure there also reaches server.c().
                    server = j9.i1_2(localPort, "127.0.0.1", "")
                    try {
                        server.d()
                        // The request asks for a streamed reply with reasoning hidden and turned
                        // off, at most 32 tokens and temperature 0, taking n_ctx from the
                        // GenerationParams.
                        val body = JSONObject().put("model", "mca-local").put("stream", true)
                            .put("hide_reasoning", true).put("reasoning_mode", "off").put("max_tokens", 32)
                            .put("n_ctx", (extra as GenerationParams).a).put("temperature", 0)
                            .put("messages",
                                JSONArray()
                                    .put(JSONObject().put("role", "user")
                                        .put("content",
                                            "\u7528\u4e00\u53e5\u4e2d\u6587\u56de\u7b54\uff1a\u672c\u673a API \u5b9e\u6d41\u81ea\u68c0\u5b8c\u6210\u3002")))
                            .toString()
                        val request = SmokeRequest(localPort, body, null)
                        // Saved before suspending so the resumed branch can reach the server for
                        // its cleanup call.
                        payload = server
                        label = 1
                        response = dh.h1_2.r(90000L, request, this)
                        if (response === suspended) return suspended
                    } catch (e: Throwable) {
                        server.c()
                        throw e
                    }
                }
                val outcome: SmokeResult
                try {
                    val text = response as String
                    // The response must pass the m0 check against the status line; otherwise the
                    // error quotes the first line of the text, or nothing if there is none.
                    if (!ah.x_2.m0(text, "HTTP/1.1 200 OK", false)) {
                        val firstLine = zg.l_2.h0(ah.q_2.O0(text)) as String?
                        throw IllegalStateException("\u672c\u673a API \u5b9e\u6d41 smoke \u8fd4\u56de\u5f02\u5e38\uff1a" + (firstLine ?: empty))
                    }
                    // The text must contain the [DONE] frame and must not contain the bracketed
                    // marker checked next, each tested with s0; each failure throws with its own
                    // message.
                    if (!ah.q_2.s0(text, "data: [DONE]", false)) {
                        throw IllegalStateException("\u672c\u673a API \u5b9e\u6d41 smoke \u672a\u6536\u5230 [DONE] \u7ec8\u6b62\u5e27")
                    }
                    if (ah.q_2.s0(text, "[MCA \u63d0\u793a]", false)) {
                        throw IllegalStateException("\u672c\u673a API \u5b9e\u6d41 smoke \u4ecd\u51fa\u73b0\u9690\u85cf\u601d\u8003\u5360\u4f4d\u63d0\u793a")
                    }
                    // at least one non-empty "content" value in the stream
                    val pattern = Pattern.compile("\"content\"\\s*:\\s*\"(?!\")")
                    if (!pattern.matcher(text).find()) {
                        throw IllegalStateException("\u672c\u673a API \u5b9e\u6d41 smoke \u672a\u6536\u5230\u53ef\u89c1\u6b63\u6587")
                    }
                    // From here on, server.c() runs exactly once on each path: in the catch on
                    // failure, or after the try on success.
                    outcome = SmokeResult(0)
                } catch (e: Throwable) {
                    server.c()
                    throw e
                }
                server.c()
                return outcome
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val block = payload as de.n_2<Any?, Any?, Any?>
                    // The block receives the od.p_2.u1 result of the list, not the list object
                    // that was passed in.
                    val list = od.p_2.u1(extra as List<*>)
                    label = 1
                    if (block.invoke(list, this) === suspended) return suspended
                }
                return unit
            }
            25 -> {
                val items = payload as List<*>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val batch = extra as LocalImageModelSelector
                val job = BatchLauncher.launch(batch.scope, batch.context, batch.settings, items)
                // Cleared after the launch so that the task stops holding the item list while it
                // waits on job.r.
                payload = null
                label = 1
                return job.r(this)
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    label = 1
                    // The notice is posted only after the dh.h1_2.f call with 480000 has returned
                    // or resumed.
                    if (dh.h1_2.f(480000L, this) === suspended) return suspended
                }
                val store = payload as UiStore
                val notice = extra as String
                store.update(NoticeReducer(notice, 19))
                return unit
            }
            27 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    a.a_2.o0(result)
                    return result
                }
                a.a_2.o0(result)
                val flow = (payload as ScreenCaptureHost).captureState.flow
                val match = ValueMatch(0, extra as String, null)
                label = 1
                return gh.r0_2.l(flow, match, this)
            }
            // Skips the label checks entirely, because label holds the result code here.
            28 -> return handleCaptureResult(result)
            else -> {
                // Reports download progress in two steps: a key-value data set through worker.f,
                // then a status through worker.e, with label 1 and 2 marking the two resume
                // points.
                val worker = extra as ManagedModelDownloadWorker
                val progress = payload as DownloadProgress?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the status step has already finished, so resuming just
                        // returns unit.
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        a.a_2.o0(result)
                        return unit
                    }
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    // Throws if create was given a null progress value, because the data set
                    // cannot be built without it.
                    val current = progress!!
                    // A null remainingSeconds becomes -1, and a null failureSource stays null;
                    // phase is sent by its enum name.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        Pair("file", current.file),
                        Pair("bytes", current.bytes),
                        Pair("total", current.total),
                        Pair("speed", current.speed),
                        Pair("remainingSeconds", current.remainingSeconds ?: -1L),
                        Pair("message", current.message),
                        Pair("phase", current.phase.name),
                        Pair("failureSource", current.failureSource?.name),
                        Pair("integrityStatus", current.integrityStatus),
                        Pair("integrityMessage", current.integrityMessage),
                        Pair("executionStatus", current.executionStatus),
                        Pair("executionMessage", current.executionMessage)
                    )
                    val builder = a7.h0_2()
                    for (pair in pairs) {
                        builder.b(pair.first, pair.second)
                    }
                    val data = builder.a()
                    // Kept in payload so that a resume at label 1 can still read message from the
                    // progress value.
                    payload = current
                    label = 1
                    if (worker.f(data, this) === suspended) return suspended
                }
                // Reached both straight from the first step and after resuming at label 1, using
                // the progress saved in payload.
                val info = ManagedModelDownloadWorker.statusFor(worker, progress!!.message)
                // Cleared before the final call, because a resume at label 2 does not read it.
                payload = null
                label = 2
                if (worker.e(info, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
