package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * The names LifecycleEventHandler's kinds 0 to 2 use, worked out from that file alone: no file of
 * this code builds a LifecycleEventHandler of those kinds, and none names these classes. What the
 * handler only reads or calls is an interface with just those members (nothing in this code
 * implements them); what it builds holds what it is given, and a suspend block whose body this code
 * does not hold refuses when it runs.
 */

/** Kind 1's event: the owner came to the foreground (ordinal 0) or went to the background (1). */
enum class LifecycleEvent { FOREGROUND, BACKGROUND }

/** Kind 1's owner: h0 the work it runs in the foreground, e its lease owner, M the pipeline it stops, f0 its connection. */
interface LifecycleController {
    val h0: ForegroundHost
    val e: LeaseOwner
    val M: StopPipeline
    val f0: ConnectionOwner
}

/**
 * What kind 1 starts in the foreground: u0 its coroutine scope, Y its lease service, s_3 its action
 * queue, q0 and s0 periodic tasks, p0 a refresh task, r0 the generation counter (an AtomicLong),
 * t0 the tracker of the foreground job. The handler casts each to its type.
 */
interface ForegroundHost {
    val u0: Any?
    val Y: Any?
    val s_3: Any?
    val q0: Any?
    val p0: Any?
    val r0: Any?
    val s0: Any?
    val t0: Any?
}

/** The lease service kind 1 flags: McaServiceHub, whose lease state (secondary) is read as X. */
typealias LockHolder = McaServiceHub

/** McaServiceHub's lease state (lock X, flag a, generation s_3) under the name kind 1 reads it by. */
internal val McaServiceHub.X: Any? get() = secondary

/** Where kind 1's background step finds the lease service (U). */
interface LeaseOwner {
    val U: LockHolder
}

/** The queue kind 1 hands its start action to. */
fun interface ActionQueue {
    fun e(action: QueueAction)
}

/** An action for the ActionQueue, told apart by kind. */
class QueueAction(@JvmField val kind: Int) {
    override fun toString(): String = "QueueAction(kind=$kind)"
}

/** A periodic task: b() starts it; s holds its running job (r). */
interface PeriodicTask {
    fun b()
    val s: TaskSlot
}

/** A task's running job, null when none runs. */
interface TaskSlot {
    val r: dh.e1_2?
}

/** A refresh task: f() starts it. */
fun interface RefreshTask {
    fun f()
}

/** Keeps the foreground job kind 1 launches. */
fun interface JobTracker {
    fun c(job: Job)
}

/** The foreground work kind 1 launches with its generation number; this code holds no body for it, so it refuses. */
class ForegroundTask(
    private val host: ForegroundHost,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("ForegroundTask: no body in this code (generation $generation of $host)")
    }
}

/** The pipeline kind 1 stops on going to the background: d(first, second) gives the step that takes the callback. */
fun interface StopPipeline {
    fun d(first: wc.t3_2, second: wc.u3): PipelineStep
}

/** A pipeline step: e(callback) hands it the callback. */
fun interface PipelineStep {
    fun e(callback: PipelineCallback)
}

/** The callback kind 1 gives the stopped pipeline, told apart by kind. */
class PipelineCallback(@JvmField val kind: Int) {
    override fun toString(): String = "PipelineCallback(kind=$kind)"
}

/** Where kind 1 finds the connection holder (e). */
interface ConnectionOwner {
    val e: Any?
}

/** Holds the connection job J (null when there is none). */
interface ConnectionHolder {
    val J: dh.e1_2?
}

/** The step kind 1 runs when the connection job is still active on going to the background; this code holds no body for it. */
object LifecycleActions {
    @JvmStatic
    fun A(controller: LifecycleController) {
        throw IllegalStateException("LifecycleActions.A: no body in this code ($controller)")
    }
}

/** Kind 2's target: k takes the text. */
interface TextInputHost {
    val k: TextSink
}

/** Takes a text (c). */
fun interface TextSink {
    fun c(text: String)
}

/** Kind 0's target: f.D.a is the current item, a takes the loaded text. */
interface ItemTextLoader {
    val f: ItemTextOwner
    val a: ItemTextStore
}

/** Holds D, the current item's holder. */
interface ItemTextOwner {
    val D: CurrentItem
}

/** a: the current item. */
interface CurrentItem {
    val a: StateFlow<za.m7_2?>
}

/** Takes an item's loaded text (e). */
fun interface ItemTextStore {
    fun e(update: ItemTextUpdate)
}

/** An item and the text loaded for it, told apart by kind. */
class ItemTextUpdate(@JvmField val item: za.m7_2, @JvmField val text: String, @JvmField val kind: Int) {
    override fun toString(): String = "ItemTextUpdate(item=$item, text=$text, kind=$kind)"
}

/** Loads the current item's text on the IO dispatcher (kind 0); this code holds no body for it, so it refuses. */
class ItemTextLoadTask(
    private val loader: ItemTextLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw IllegalStateException("ItemTextLoadTask: no body for kind $kind in this code ($loader)")
    }
}
