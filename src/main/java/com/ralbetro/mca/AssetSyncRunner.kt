/*
 * Runs one asset sync while holding the mutex taken from events.q0, so syncs that share that mutex
 * never overlap. The sync runs on the IO dispatcher, and its Result is unwrapped with getOrThrow,
 * so a failed Result ends up in the generic catch. On success a ready workflow (kind 4) goes to
 * the store in events.s and then events.g() runs. Any other failure dispatches a failure workflow
 * with code 12 instead. The scope argument is ignored.
 */
package com.ralbetro.mca

import com.google.android.play.core.assetpacks.i0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AssetSyncRunner(
    private val events: i0_2,
    private val sourceParam: SkillAssetStore,
    private val targetParam: AssetSyncTarget,
) : suspend (CoroutineScope) -> Unit {

    /** The shape ChatActionHandler3 kind 2 launches it in: the completion is unused until it is launched. */
    constructor(events: i0_2, sourceParam: SkillAssetStore, targetParam: AssetSyncTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(events, sourceParam, targetParam)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (events.q0 as Mutex).withLock {
            try {
                withContext(Dispatchers.IO) {
                    sourceParam.syncSkillAsset(events, targetParam).getOrThrow()
                }
                (events.s as ReducerStore).dispatch(
                    AttachmentPackageReadyWorkflow(4, sourceParam, targetParam)
                )
                events.g()
            } catch (cancellation: CancellationException) {
                // Rethrowing keeps a cancelled sync from being dispatched as a failure and lets
                // the cancellation reach the caller.
                throw cancellation
            } catch (throwable: Throwable) {
                (events.s as ReducerStore).dispatch(AssetSyncFailureWorkflow(throwable, 12))
            }
        }
    }
}
