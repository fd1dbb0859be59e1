/*
 * Holds the app-wide dependencies used for tuning and upscale work, a queue of pending upscale
 * jobs, and two helpers that serialize work: one runs a block under the mutation mutex, the other
 * resolves an image for upscaling under the asset-write mutex inside a repository transaction.
 */
package com.ralbetro.mca

import androidx.media3.common.util.h0_2
import coordination.WorkCoordinator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.AssetRepository
import java.io.File

class TuningJobCoordinator(
    @JvmField val preferences: AppPreferences,
    val application: McaApplication,
    val coordinator: WorkCoordinator,
    val observationLock: Any,
    val repository: AssetRepository,
    val assetWriteMutex: Mutex,
    val startupReconciliation: h0_2,
    val workerClientRef: WorkerClientRef,
    @JvmField val chatSessionStoreRef: ChatSessionStoreRef,
    val upscalerStoreRef: UpscalerStoreRef,
    val assetDirectory: File,
    val mutationMutex: Mutex,
    val scope: AppScope,
) {
    /** The upscale jobs waiting to run (app.ui.DispatchingLambda case 9 snapshots it when it queues one). */
    @JvmField val pending = UpscaleQueue()

    // Runs the block while holding the mutation mutex.
    suspend fun <T> runLockedBlock(block: suspend () -> T): T {
        // Kotlin's Mutex is not reentrant, so a block that takes mutationMutex again will suspend
        // forever.
        return mutationMutex.withLock { block() }
    }

    suspend fun runLockedCoordination(
                            spec: UpscaleSpec,
                            image: SourceImage,
                            label: String
                        ): ResolvedModelBundle {
                            // The asset-write mutex is taken before the transaction opens, so
                            // callers wait for the lock outside any transaction.
                            return assetWriteMutex.withLock {
                                repository.runTransaction {
                                    repository.resolveImageForUpscale(spec, image, label)
                                }
                            }
                        }
}
