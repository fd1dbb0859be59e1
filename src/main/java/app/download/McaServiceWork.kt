package app.download

import android.util.Log
import workflow.WorkflowStarter
import app.agent.InstanceHolder
import ci.Digests
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import com.ralbetro.mca.IoTask
import com.ralbetro.mca.MutateBlock
import app.agent4.GatewayCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat3.ActionRunner
import app.chat3.ApprovalWait
import adb.CommandSegment
import adb.ShellQuoting
import adb.ShellRequest
import adb.ShellSession
import app.runtime3.h3_2
import app.runtime3.j4_2
import s0.hb_2
import app.animation.s3_2
import s0.u8_2
import app.animation.v3_2
import app.elrevo.PackageStore
import app.elrevo.ResultCollector
import app.elrevo.VerificationOutcome
import app.elrevo.VerifiedPackage
import app.session.StreamController as WarmupContinuationImpl
import app.session.ChatEntryMeta as WarmupRequest
import app.maintenance.TaskProcessor
import workflow4.QueryObserver
import workflow.ChildWorkflowRequest
import workflow.WorkflowRun
import workflowcontrol.WorkflowController
import workflow.WorkflowRunExecutor
import java.util.concurrent.CancellationException

/**
 * Suspend block whose work is chosen by [caseIndex]; [payload] and [extra] hold the captured values.
 */
class McaServiceWork(
    var payload: Any?,
    var extra: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves payload null, so it fits only the cases that read just extra and input, such as 0x16,
     * 0x1B and 0xD.
     */
    constructor(extra: Any?, caseIndex: Int) : this(null, extra, caseIndex)

    /** The form the Java launchers build it in (PackageStore.installAsync, ...): a completion (null) before the kind. */
    constructor(payload: Any?, extra: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(payload, extra, caseIndex)

    /**
     * Stores the view model as payload and picks case 1, the branch that re-reads the latest entry
     * and bumps the view model's version.
     */
    constructor(viewModel: EntryViewModel) : this(viewModel, null, 1)

    /** Case 1 as DshPageController.onClosed launches it: the view model, then the completion (null). */
    constructor(viewModel: EntryViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, null, 1)

    /**
     * Builds case 11 (0xB), which takes the command and call id from the state and the arguments
     * from block.
     */
    constructor(state: s.g0_2, block: k2.m1_2) : this(state, block, 11)

    /**
     * Builds case 12 (0xC), which wraps the state and target into a fresh k2.m1_2 before running
     * the mutate block.
     */
    constructor(state: s.m0_2, target: j4_2) : this(state, target, 12)

    /**
     * Builds case 20 (0x14), the branch that raises the request's flag around its mutate block.
     */
    constructor(state: u8_2, block: k2.m1_2) : this(state, block, 20)

    /**
     * Each branch casts payload, extra and input to the types it expects, so a caseIndex paired
     * with the wrong values fails with ClassCastException. input is read as a CoroutineScope in 6,
     * 0xD and 0xF, and as a String in 0x16.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val urlText = extra as String
                val info = payload as EntryViewModel
                val repository = info.repository
                // Runs the IoTask on the IO dispatcher and suspends until it finishes; its result
                // is dropped and Unit is returned.
                withContext(Dispatchers.IO, IoTask(urlText, repository, null, 26))
                return Unit
            }

            1 -> {
                val aliyunToken = payload as EntryViewModel
                val state = aliyunToken.mutableState
                // Any exception from fetchLatest becomes null, which skips the update entirely
                // instead of failing the caller.
                val intent = runCatching { aliyunToken.source.fetchLatest() }.getOrNull()
                if (intent != null) {
                    val text = intent.text
                    val currentToken = state.value
                    val tokenInfo = currentToken as? EntryState
                    // The state is replaced only when the current value is an EntryState with the
                    // same id as the fetched entry and TextCompare.same accepts both texts;
                    // otherwise nothing changes.
                    if (tokenInfo != null && intent.id == tokenInfo.id && TextCompare.same(tokenInfo.text, text)) {
                        // The prefix ++ increments the view model's version before the copy reads
                        // it, so the new state carries the already raised number.
                        val newToken = EntryState.copy(tokenInfo, text, ++aliyunToken.version, true, 0L, null, 99)
                        state.value = newToken
                        // A new RefreshSignal is set after the state, so an observer woken by the
                        // signal already sees the updated entry.
                        aliyunToken.signal.value = RefreshSignal(true, 14)
                    }
                }
                return Unit
            }

            2 -> {
                val aliyunToken = payload as EntryViewModel
                val state = aliyunToken.mutableState
                // Waits 700 ms, then re-reads the state, because the entry may have been replaced
                // or cleared during the wait.
                delay(700L)
                val currentToken = state.value
                val tokenInfo = currentToken as? EntryState
                val originalToken = extra as EntryState
                // Acts only if the entry is still highlighted and still has the id captured in
                // extra; a newer entry with another id is left alone.
                if (tokenInfo != null && tokenInfo.highlighted && tokenInfo.id == originalToken.id) {
                    val newToken = EntryState.copy(tokenInfo, null, ++aliyunToken.version, false, 0L, null, 503)
                    state.value = newToken
                    aliyunToken.signal.value = RefreshSignal(true, 14)
                }
                return Unit
            }

            3 -> {
                (payload as u.k_2).a(extra as u.h_2)
                return Unit
            }

            4 -> {
                (payload as u.k_2).a(extra as u.i_2)
                return Unit
            }

            5 -> {
                val cycler = payload as q2.d_2
                val animation = cycler.f
                // Negates the animation's current b value and passes it to b(); with b at 0.25 the
                // call receives -0.25.
                animation.b(0.0f - animation.b)
                (cycler.c.s_3 as androidx.compose.runtime.s2_2).value = false
                (extra as Runnable).run()
                return Unit
            }

            6 -> {
                val arg = input as CoroutineScope
                val presenter = extra as r0.a_2
                // Suspends here until the collection ends, with the receiver built from the
                // presenter and this invocation's scope.
                presenter.x0.a.collect(c0.e1_2(10, presenter, arg))
                return Unit
            }

            7 -> {
                val presenter = (payload as com.google.android.gms.common.api.internal.e_2).X as o.a_2
                o.a_2.c(presenter, 0.0f, extra as o.i_2, null, 12)
                return Unit
            }

            8 -> {
                // CancellationException is rethrown so cancellation still propagates; any other
                // Throwable from execute is swallowed and the branch returns Unit.
                try {
                    (payload as WorkflowRunExecutor).execute(extra as WorkflowRun)
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return Unit
                }
            }

            9 -> {
                val program = payload as ShellSession
                @Suppress("UNCHECKED_CAST")
                val segments = extra as List<CommandSegment>
                // An empty list is rejected before any work, since there would be no command to
                // run.
                if (segments.isEmpty()) {
                    throw IllegalArgumentException("at least one segment is required")
                }
                // Joins the segments into one command line, quoting arguments that are not plain tokens.
                val builder = StringBuilder()
                for ((index, segment) in segments.withIndex()) {
                    if (index > 0) {
                        builder.append(' ')
                        // Every segment after the first is preceded by its connector's symbol, or
                        // by ";" when the symbol is null. For example, [ls, -l] and [echo, hi]
                        // with a null connector give "ls -l ; echo hi" when every argument passes
                        // the pattern.
                        val separatorText = segment.connector.symbol ?: ";"
                        builder.append(separatorText)
                        builder.append(' ')
                    }
                    for ((argIndex, rawArgument) in segment.arguments.withIndex()) {
                        if (argIndex > 0) {
                            builder.append(' ')
                        }
                        val argument = rawArgument
                        // An argument that fails the pattern is wrapped in single quotes, and each
                        // inner quote becomes '\'' (close, escaped quote, reopen); x'y becomes
                        // 'x'\''y'.
                        val part = if (ShellQuoting.safeArgument.matches(argument)) {
                            argument
                        } else {
                            "'" + argument.replace("'", "'\\''", false) + "'"
                        }
                        builder.append(part)
                    }
                }
                val command = builder.toString()
                val segment = GatewayCoroutine(program, command, null, 0x0E)
                // Runs the GatewayCoroutine on the session's own dispatcher and returns its result
                // as this branch's result.
                return withContext(program.dispatcher, dh.c0_2.block<Any?>(segment) as suspend CoroutineScope.() -> Any?)
            }

            0xA -> {
                val offset = payload as s.p_2
                val font = (extra as s.v0_2).a
                // Picks -1.0 when offset.m1() is true and 1.0 otherwise, combined with font
                // through g3.q_2.f.
                val value = if (offset.m1()) g3.q_2.f(-1.0f, font) else g3.q_2.f(1.0f, font)

                // A Vertical orientation takes the value through c and any other orientation
                // through b, before the delta is applied with l1.
                val delta = if (offset.T0 == s.o2_2.Vertical) {
                    g3.q_2.c(value)
                } else {
                    g3.q_2.b(value)
                }
                s.p_2.l1(offset, delta)
                return Unit
            }

            0xB -> {
                val delegate = payload as s.g0_2
                val cmd = delegate.c
                val callId = delegate.b
                val arguments = extra as k2.m1_2
                // coroutineScope suspends until the MutateBlock and any children it starts have
                // finished, and it rethrows their failure.
                coroutineScope(MutateBlock(q.f1_2.UserInput, cmd, arguments, callId, null))
                return Unit
            }

            0xC -> {
                val marker = payload as s.m0_2
                val cmd = marker.c
                val callId = marker.b
                // Unlike 0xB, the arguments are built here from the marker and the target in
                // extra.
                val arguments = k2.m1_2(marker, extra as j4_2, null, 27)
                coroutineScope(MutateBlock(q.f1_2.UserInput, cmd, arguments, callId, null))
                return Unit
            }

            0xD -> {
                val alarmPlayer = extra as s.k2_2
                val service = input as CoroutineScope
                try {
                    // Takes requests one by one until the scope is no longer active. receive()
                    // suspends between requests, so cancellation usually ends the loop by throwing
                    // from it.
                    while (service.coroutineContext.isActive) {
                        val requestState = alarmPlayer.g.receive() as s.g2_2
                        val port = alarmPlayer.c.e0(s.l2.a)
                        val duration = alarmPlayer.c.e0(s.l2.b)
                        s.k2_2.c(alarmPlayer, alarmPlayer.a_3, requestState, port, duration)
                    }
                } finally {
                    // h is cleared however the loop ends, whether by normal exit, cancellation or
                    // an exception from the handler.
                    alarmPlayer.h = null
                }
                return Unit
            }

            0xE -> {
                val result1 = payload as s.n2
                val connection = result1.a_3
                @Suppress("UNCHECKED_CAST")
                val size = extra as suspend Any?.() -> Unit
                // Passes the UserInput priority and the block from extra to the connection's f,
                // then returns Unit.
                connection.f(q.f1_2.UserInput, size)
                return Unit
            }

            0xF -> {
                val service = input as CoroutineScope
                // The ApprovalWait job runs beside the receive below. The variable holds a Job,
                // not a Deferred.
                val deferred = service.launch(block = ApprovalWait(2, null) as suspend CoroutineScope.() -> Unit)
                try {
                    val helper = extra as fh.n_2
                    return helper.receive()
                } finally {
                    // The side job is cancelled whether receive returns a value or throws, so it
                    // never outlives this call.
                    deferred.cancel(null)
                }
            }

            0x10 -> {
                val variant = payload as s.v0_2
                // Uses -1.0 when variant.b is true and 1.0 otherwise, combined with variant.a
                // through g3.q_2.f.
                val direction = if (variant.b) -1.0f else 1.0f
                val deviceId = (extra as h3_2).W0
                val half = g3.q_2.f(direction, variant.a)
                deviceId.b(half, false)
                return Unit
            }

            0x11 -> {
                val resourceId = payload as Job
                // Suspends until the job completes, so c() on the channel runs only after that job
                // is done.
                resourceId.join()
                val channel = extra as s.r2_2
                channel.c()
                return Unit
            }

            0x12 -> {
                val writer = payload as v3_2
                val record = extra as s3_2
                // Copies four values from the record into the writer before b() runs. The writer's
                // c is taken from record.d and its d from record.c.
                writer.a_3 = record.a
                writer.b = record.b
                writer.c = record.d
                writer.d = record.c
                writer.b()
                return Unit
            }

            0x13 -> {
                val validator = payload as v3_2
                val converter = extra as u.j_2
                validator.a(converter)
                return Unit
            }

            0x14 -> {
                val request = payload as u8_2
                val isSubmitting = request.n
                (isSubmitting as androidx.compose.runtime.s2_2).value = true
                try {
                    val projectDslCommandHandler = request.s_3
                    val sessionGeneration = request.r
                    coroutineScope(
                        MutateBlock(q.f1_2.UserInput, projectDslCommandHandler, extra as k2.m1_2, sessionGeneration, null)
                    )
                } finally {
                    (isSubmitting as androidx.compose.runtime.s2_2).value = false
                }
                return Unit
            }

            0x15 -> {
                val actions = payload as ArrayList<*>
                // An empty list is skipped, so j is never called with a lastIndex of -1.
                if (!actions.isEmpty()) {
                    val fsm = extra as y.p_2
                    y.p_2.j(fsm, actions.lastIndex)
                }
                return Unit
            }

            0x16 -> {
                return PackageStore.verify(extra as PackageStore, input as String)
            }

            0x17 -> {
                val service = extra as String
                val client = payload as PackageStore
                val verified = PackageStore.verify(client, service)
                val requestPayload: VerificationOutcome = verified
                // Only a VerifiedPackage is rebuilt with the details for the same name; every
                // other outcome is returned as verify produced it.
                if (requestPayload is VerifiedPackage) {
                    val bundle = client.detailsFor(service)
                    return VerifiedPackage(requestPayload.info, bundle)
                }
                return requestPayload
            }

            0x18 -> {
                val successState = (payload as InstanceHolder).instance as WarmupContinuationImpl
                val tolerance = extra as WarmupRequest
                val thresholdState = ActionRunner(8, successState, tolerance)
                val warmupTrigger = IoTask(thresholdState, null, 3)
                // The ActionRunner, built from the held instance and the request, runs on the IO
                // dispatcher, and its result is returned.
                return withContext(Dispatchers.IO, warmupTrigger)
            }

            0x19 -> {
                val dialog = payload as p1.z_2
                val isVisible = extra as hb_2
                // dialog.b() is called once for the first check and again in the second condition.
                if (dialog.b()) {
                    isVisible.c(q.f1_2.PreventUserInput)
                }
                // a() runs only when isVisible.b() holds and dialog.b() is false.
                if (isVisible.b() && !dialog.b()) {
                    isVisible.a()
                }
                return Unit
            }

            0x1A -> {
                val parent = extra as WorkflowRun
                try {
                    val factory = payload as WorkflowController
                    val linker = factory.starter as WorkflowStarter
                    val linkDef = ChildWorkflowRequest(
                        "wfchild-" + ah.q_2.j1(40, Digests.digest("${parent.id}\u0000cancel")),
                        parent.id,
                        parent.origin
                    )
                    // Returns what start returns. A CancellationException is rethrown, while any
                    // other failure gives Unit instead.
                    return linker.start(linkDef)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return Unit
                }
            }

            0x1B -> {
                val service = extra as DshRuntimeService
                val outcome = runCatching {
                    val request = service.owner
                    request.shutdown()
                }
                // A failed shutdown is only logged, with the exception's simple class name, and
                // Unit is returned.
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    Log.w("McaDshService", "shutdown on destroy failed (${failure.javaClass.simpleName})")
                }
                return Unit
            }

            0x1C -> {
                // Passes the processor and the shell request to TaskProcessor.process and returns
                // Unit.
                TaskProcessor.process(payload as TaskProcessor, extra as ShellRequest)
                return Unit
            }

            else -> {
                // Handles every caseIndex not listed above.
                val coroutine = payload as QueryObserver
                val childJob = coroutine.source.observe(extra as String)
                val call = ResultCollector(coroutine, null, 8)
                // The continuation c is handed to gh.r0_2.l together with the observed source and
                // the ResultCollector. That call's return value is either returned at once or,
                // when it signals suspension, the coroutine waits until c is resumed.
                return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> gh.r0_2.l(childJob, call, c) }
            }
        }
    }
}
