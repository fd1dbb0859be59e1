/*
 * Runs one of twenty-three suspend bodies chosen by switchIndex, each taking its single input from
 * arg and driven as a state machine through label. invoke asks create for a fresh instance that
 * carries the same switchIndex and arg forward, then starts that copy through invokeSuspend with a
 * successful Unit result. Each body reads label to tell a first run from a resume, sets label
 * before its suspending call, and either returns the call's value, ends in Unit, or throws. Body 5
 * also uses label 2 to tell its two kinds of wait apart, and body 9 stores its scope back into arg
 * so a resume can find it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat3

import app.chat4.AgentStartup
import app.agent2.AgentController
import app.animation.DismissState
import app.animation.SwipeState
import app.animation.TapDetectorNode
import app.chat4.DshMaintenance
import app.chat3.StartupSyncJob
import app.deferred.PendingResult
import app.dispatch2.CancellableNode
import app.dispatch2.EventCollectorNode
import app.dispatch2.FrameLoopNode
import app.download.DshSessionViewModel2
import app.download.SessionBlock
import app.download.SessionStateCollector
import app.events.CountingCollector
import app.events.SingleRefCollector
import app.inference.LiteRtSession
import app.loader.DalveBexViewModel as SessionStep
import app.loader.SessionStepCollector
import app.motion.AnimatedValue
import app.motion.Animations
import app.motion.FrameTick
import app.nodes.NodeJobs
import app.runtime3.EventPump
import app.sync.SyncWorker
import app.elrevo.CoroutineTask as ElrevoBlock
import app.util2.NativeSupport
import com.jalvimex.sdk.ModelManagerWrapper
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import com.ralbetro.mca.ServiceStateCollector
import dsh.vscreen.DisplayHandle
import p1.u_2 as DelayedFocus
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Several suspend lambda bodies share this class; switchIndex picks the body.
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ApprovalWait : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run, 1 (and in body 5 also 2) after a
     * suspension; any other value makes the running body throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Input of the chosen body, cast to the type that body expects; body 9 gets it from the value
     * passed to create and writes the same scope back before each suspension.
     */
    var arg: Any? = null
    /**
     * Selects the body in both create and invokeSuspend; create maps every value above 21 to 22,
     * and invokeSuspend sends every value above 21 to its last branch.
     */
    val switchIndex: Int

    /**
     * Copies arg and switchIndex so that an instance made by create runs the same body on the same
     * input; the arity passed up is always 2.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(2, completion) {
        this.switchIndex = switchIndex
        this.arg = arg
    }

    /**
     * Always selects body 9; arg stays null here and is filled in by create from the value it
     * receives.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.switchIndex = 9
    }

    /**
     * Builds a new instance for the same body with the given completion; only body 9 takes value
     * as its arg, while every other body keeps this.arg and ignores value. Example: an instance
     * with switchIndex 4 yields a new one with switchIndex 4 and the same CancellableNode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.switchIndex) {
            0 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 0)
            1 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 1)
            2 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 2)
            3 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 3)
            4 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 4)
            5 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 5)
            6 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 6)
            7 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 7)
            8 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 8)
            // Body 9 needs the CoroutineScope handed to invoke, so that value becomes the new
            // instance's arg instead of this.arg.
            9 -> return ApprovalWait(2, completion as Continuation<Any?>).also { it.arg = value }
            10 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 10)
            11 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 11)
            12 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 12)
            13 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 13)
            14 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 14)
            15 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 15)
            16 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 16)
            17 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 17)
            18 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 18)
            19 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 19)
            20 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 20)
            21 -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 21)
            else -> return ApprovalWait(this.arg, completion as Continuation<Any?>, 22)
        }
    }

    /**
     * A fresh instance per call keeps this instance's label unchanged, so each invoke starts its
     * body from label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ApprovalWait).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on switchIndex; a returned COROUTINE_SUSPENDED tells the caller the body will be
     * resumed later through this same method with label already set.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.switchIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the body only rethrows a failure carried by the result; refresh is
                    // not called again.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val config = this.arg as CacheConfig
                    // label is set before the call so that, if refresh suspends, the resume enters
                    // the branch above rather than starting over.
                    label = 1
                    if (config.refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val proxy = this.arg as DictionaryViewModel
                    label = 1
                    // Same shape as body 0, waiting on awaitCallback of the DictionaryViewModel
                    // and ending in Unit.
                    if (proxy.awaitCallback(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val viewModel = this.arg as DshSessionViewModel2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Collects every store update into a SessionStateCollector bound to the same
                    // view model.
                    val updates = viewModel.store.updates()
                    val collector = SessionStateCollector(viewModel)
                    label = 1
                    if (updates.c(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached when collection returns without suspending or after the resume; this
                // body never returns normally and ends by throwing here.
                throw androidx.media3.exoplayer.q0(5)
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val first = ee.v_2(0)
                    val second = ee.v_2(0)
                    val third = ee.v_2(0)
                    val node = this.arg as EventCollectorNode
                    val events = node.events.flow
                    // The three values from identical calls go to CountingCollector together with
                    // the node and 4, then the node's event flow is collected into it.
                    val collector = CountingCollector(first, second, third, node, 4)
                    label = 1
                    // The return of this call is not checked: the body reports suspension either
                    // way, and the resume with label 1 ends in Unit.
                    gh.q0.k(events, collector, this)
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = this.arg as CancellableNode
                    label = 1
                    // Passes the node with null to NodeJobs.await and ends in Unit once it returns
                    // or the body is resumed.
                    if (NodeJobs.await(node, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                // Label 2 marks a frame wait after which controller.onFrame must run; label 1
                // marks a wait on frames; both paths join the loop below.
                val node = this.arg as FrameLoopNode
                if (label == 1) {
                    result.throwOnFailure()
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        // A resume from label 2 means the frame wait finished, so the onFrame call
                        // it was waiting for runs here before the frames wait.
                        node.controller?.onFrame()
                    } else {
                        result.throwOnFailure()
                    }
                    val frames = node.frames
                    if (frames != null) {
                        label = 1
                        // If frames is null the wait on it is skipped and control goes straight
                        // into the loop.
                        if (frames.k(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each pass waits for a frame only while a controller is set, and on frames only
                // while frames is set.
                while (true) {
                    if (node.controller != null) {
                        val tick = FrameTick(9)
                        label = 2
                        if (androidx.compose.runtime.s_2.x(context)
                                .c(androidx.compose.runtime.x0_2(0, tick), this) === COROUTINE_SUSPENDED) {
                            // Breaking out returns COROUTINE_SUSPENDED, and the resume re-enters
                            // above through label 2 or label 1.
                            break
                        }
                        // controller is read again after the wait because it can change meanwhile;
                        // the ?. call skips onFrame if it is now null.
                        node.controller?.onFrame()
                    }
                    val frames = node.frames
                    if (frames != null) {
                        label = 1
                        if (frames.k(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val worker = this.arg as SyncWorker
                    label = 1
                    // Runs SyncWorker.process on the worker and ends in Unit whether or not it
                    // suspends.
                    if (SyncWorker.process(worker, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // Unlike the Unit bodies, this one returns the resumed value itself, so the
                    // deferred's result is what the caller receives.
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // The deferred of the PendingResult is cast through both types before r is called,
                // and the return of r, suspended or not, goes straight back.
                val deferred: dh.p1_2 = (this.arg as PendingResult).deferred as dh.s_2
                label = 1
                return deferred.r(this)
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val channel = (this.arg as EventPump).channel
                label = 1
                // A SessionBlock built on the EventPump channel is passed to dh.c0_2.g and its
                // return is passed straight back; a resume with label 1 returns the delivered
                // value.
                return dh.c0_2.g(this, SessionBlock(channel, null, 15))
            }
            9 -> {
                val coroutineScope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scope is read back from arg, which is why the loop stores it
                    // there before each suspension.
                    coroutineScope = this.arg as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    coroutineScope = this.arg as CoroutineScope
                }
                // Repeats a frame wait while dh.h1_2.n holds for the scope's context; once it no
                // longer holds the body returns Unit.
                while (dh.h1_2.n(coroutineScope.coroutineContext)) {
                    val tick = FrameTick(9)
                    this.arg = coroutineScope
                    label = 1
                    if (androidx.compose.runtime.s_2.x(context).c(tick, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                val focus = this.arg as DelayedFocus?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A null focus ends the body at once, with no wait and no focus step.
                    if (focus == null) return Unit
                    label = 1
                    // Waits with 300L before the focus step; a resume lands in the branch above
                    // with the same focus read from arg.
                    if (dh.h1_2.f(300L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs both after a wait that did not suspend and after the resume, so the focus
                // step happens once on either path.
                DelayedFocus.a(focus)
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val offset = (this.arg as SwipeState).offset
                    label = 1
                    // Returns the swipe offset to 0.0f, leaving the optional arguments null, and
                    // ends in Unit.
                    if (AnimatedValue.animateTo(offset, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val dismissState = this.arg as DismissState
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val start = dismissState.offsetX.getFloat()
                    val step = AnimationStep(dismissState, 13)
                    label = 1
                    // Animates from the current offsetX to 0.0f using a spring, driven with an
                    // AnimationStep bound to the same dismiss state.
                    if (Animations.animate(start, 0.0f, 0.0f, Animations.spring(0.0f, 0.0f, null, 7), step, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (dismissState.dismissed as androidx.compose.runtime.s2_2).setValue(true)
                // Runs only after the animation finishes, once dismissed has been set to true;
                // both offsets then go back to 0.0f.
                dismissState.offsetX.setFloat(0.0f)
                dismissState.offsetY.setFloat(0.0f)
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val counter = ee.v_2(0)
                    val node = this.arg as TapDetectorNode
                    val events = node.events.flow
                    // Only one value goes to SingleRefCollector, together with 12 and the tap
                    // node.
                    val collector = SingleRefCollector(12, counter, node)
                    label = 1
                    // As in body 3, the flow is collected into the collector and suspension is
                    // reported without checking the call's return.
                    gh.q0.k(events, collector, this)
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val controller = this.arg as AgentController
                    label = 1
                    // Waits for controller.start and ends in Unit.
                    if (controller.start(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                val service = this.arg as DshRuntimeService
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = service.owner
                    val state = owner.snapshots
                    // Collects the owner's snapshots into a ServiceStateCollector bound to the
                    // service.
                    val collector = ServiceStateCollector(service, 9)
                    label = 1
                    if (state.c(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // As in body 2, this body ends by throwing here rather than returning, both after
                // a collection that did not suspend and after the resume.
                throw androidx.media3.exoplayer.q0(5)
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = this.arg as AgentStartup
                    val runner = holder.syncRunner
                    // The startup job is built with the holder and a null completion and run
                    // through the holder's syncRunner; the body waits for execute to finish.
                    val job = StartupSyncJob(holder, null, 0)
                    label = 1
                    if (runner.execute(job, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val states = (this.arg as DshMaintenance).runtime.observe()
                val startup = PhaseWait(2, null, 5)
                label = 1
                // The observed runtime states and a PhaseWait go to gh.r0_2.l, and its return is
                // passed straight back, including a suspension.
                return gh.r0_2.l(states, startup, this)
            }
            18 -> {
                val sessionStep = this.arg as SessionStep
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val updates = sessionStep.remoteSession.updates
                    val collector = SessionStepCollector(sessionStep, 0)
                    label = 1
                    // As in bodies 3 and 13, the remoteSession updates are collected into a
                    // SessionStepCollector and suspension is reported without checking this call.
                    updates.c(collector, this)
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val display = this.arg as DisplayHandle
                label = 1
                // kh.d_2.X and an ElrevoBlock for the display go to dh.c0_2.t, and its return is
                // passed straight back, including a suspension.
                return dh.c0_2.t(kh.d_2.X, ElrevoBlock(display, null, 12), this)
            }
            20 -> {
                val initResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // on resume the init result arrives boxed
                    initResult = (result.getOrNull() as Result<*>).value
                } else {
                    result.throwOnFailure()
                    val absolutePath = (this.arg as File).absolutePath
                    label = 1
                    // The init call returns its Result as an untyped value; when it does not
                    // suspend, that value is checked directly below.
                    initResult = ModelManagerWrapper.INSTANCE.init_gIAlu_s(absolutePath, this)
                    if (initResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Rebuilds the Result so that a failed init throws here rather than being dropped;
                // a successful init ends the body in Unit.
                Result<Any?>(initResult).throwOnFailure()
                return Unit
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val session = this.arg as LiteRtSession
                label = 1
                // Waits on the session through NativeSupport.waitFor with 500L and passes its
                // return straight back.
                return NativeSupport.waitFor(session, 500L, this)
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // Last branch, for switchIndex 22 and any value above 21; it returns the result of
                // E on the deferred directly.
                val deferred = this.arg as dh.f0_2
                label = 1
                return deferred.E(this)
            }
        }
    }
}
