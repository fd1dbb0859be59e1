/*
 * The view model state and flow steps SyncAllTask reads (worked out from it and from the Java callers of
 * the view model, which read the same states under these names: ActionReference / AgentStateHandler
 * selectedTaskState, AgentStateHandler / PagedListMerger taskListState, AgentActionAdapter kind 14
 * scrollIndexState, an Int it raises on every retry; all three are now fields of the view model itself): selectedTaskState is the selected task,
 * taskListState the task feed, scrollIndexState the view model's Int counter; the engine's store ticks
 * are its runtime stats (AbstractFactory kind 8 maps each RuntimeStats to an EngineSnapshot).
 * ScopedFlow and combine over a compiled three-argument lambda (the transform and its continuation)
 * combine two flows as the Java ScopedFlow's variant 1 does.
 */
package app.agent4

import app.callbacks.TernaryFunction
import app.inference.RuntimeManager
import com.ralbetro.mca.EngineWrapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow


/** The engine's store: its runtime manager. */
internal val EngineWrapper.store: RuntimeManager get() = engine

/** The store's ticks: the live runtime stats flow. */
internal val RuntimeManager.tick: Flow<*> get() = stats

/** Runs a compiled three-argument lambda (a TernaryFunction's apply or a Function3) with [a], [b] and the continuation. */
private suspend fun invokeTransform(transform: Any, a: Any?, b: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c ->
        // The Java state machines (AgentWorkspaceStateMapper ...) cast the continuation to the stand-in's sd.d_2:
        // they get a view that resumes this one.
        val continuation = sd.d_2.of(c)
        if (transform is TernaryFunction) {
            transform.apply(a, b, continuation)
        } else {
            @Suppress("UNCHECKED_CAST")
            (transform as (Any?, Any?, Any?) -> Any?)(a, b, continuation)
        }
    }

/** Both flows combined by [transform] (latest value of each, after both have emitted). */
internal fun ScopedFlow(flow: Flow<*>, other: Flow<*>, transform: Any): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow, other) { a, b -> invokeTransform(transform, a, b) }

internal fun combine(flow: Flow<*>, other: Flow<*>, transform: TernaryFunction): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow, other) { a, b -> invokeTransform(transform, a, b) }
