package com.ralbetro.mca

import app.chat4.StateAccessor as TimeoutPolicy
import app.inference.ExecutionProfile as RuntimeProfile
import app.inference.GenerationParams
import app.inference.ModelRuntimeIdentity as RuntimeIdentity
import app.inference.RuntimeManager as InferenceEngine
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.ReducerStore
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

/**
 * The warm-up work DelayedRuntimeWarmup runs under its lock, shielded from cancellation, with the state
 * it captured. Only DelayedRuntimeWarmup names it, and nothing in the tree constructs DelayedRuntimeWarmup.
 */
internal class WarmupContinuation(
    val startTime: Long,
    val sequenceCounter: AtomicLong,
    val primarySession: ChatSession,
    val secondarySession: ChatSession,
    val hostEngine: ReducerStore,
    val initialParams: GenerationParams,
    val initialProfile: RuntimeProfile,
    val initialProfileStore: RuntimeProfileStore,
    val initialIdentity: RuntimeIdentity,
    val initialEngine: InferenceEngine,
    val initialRequests: Set<*>,
    val initialRequestOptions: RequestOptions,
    val initialTimeoutPolicy: TimeoutPolicy,
) : suspend (CoroutineScope) -> Unit {
    // What the warm-up does with these inputs (which session it loads, what it compares the sequence
    // counter with) is written nowhere in the tree, so it refuses rather than guess.
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("WarmupContinuation.invoke: the warm-up work is not in the tree")
    }
}
