/*
 * Waits 120 ms, then takes the shared mutex and runs a WarmupContinuation built from the captured
 * sessions, engine, profile, identity and request state. Cancelling the caller can stop the warmup
 * only during the delay or while it waits for the lock. Once the mutex is held, the continuation
 * runs to its end.
 */
package com.ralbetro.mca

import app.chat4.StateAccessor as TimeoutPolicy
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.inference.GenerationParams
import app.inference.RuntimeManager as InferenceEngine
import app.inference.ModelRuntimeIdentity as RuntimeIdentity
import app.inference.ExecutionProfile as RuntimeProfile
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.ReducerStore

/**
 * Every value except lock is handed unchanged to WarmupContinuation; lock only serializes this run
 * against other holders of the same mutex.
 */
internal class DelayedRuntimeWarmup(
    private val lock: Mutex,
    private val startTime: Long,
    private val sequenceCounter: AtomicLong,
    private val primarySession: ChatSession,
    private val secondarySession: ChatSession,
    private val hostEngine: ReducerStore,
    private val initialParams: GenerationParams,
    private val initialProfile: RuntimeProfile,
    private val initialProfileStore: RuntimeProfileStore,
    private val initialIdentity: RuntimeIdentity,
    private val initialEngine: InferenceEngine,
    private val initialRequests: Set<*>,
    private val initialRequestOptions: RequestOptions,
    private val initialTimeoutPolicy: TimeoutPolicy,
) {
    suspend operator fun invoke() {
        // The delay can be cancelled, so a caller cancelled within the first 120 ms skips the
        // warmup entirely.
        delay(120)
        // The warmup runs under the lock and is not cancelled once started.
        lock.withLock {
            // WarmupContinuation is the block itself. withLock releases the mutex whether the
            // block returns or throws.
            withContext(NonCancellable, WarmupContinuation(
                    startTime = startTime,
                    sequenceCounter = sequenceCounter,
                    primarySession = primarySession,
                    secondarySession = secondarySession,
                    hostEngine = hostEngine,
                    initialParams = initialParams,
                    initialProfile = initialProfile,
                    initialProfileStore = initialProfileStore,
                    initialIdentity = initialIdentity,
                    initialEngine = initialEngine,
                    initialRequests = initialRequests,
                    initialRequestOptions = initialRequestOptions,
                    initialTimeoutPolicy = initialTimeoutPolicy
                ))
        }
    }
}
