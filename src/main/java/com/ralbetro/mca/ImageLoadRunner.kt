/*
 * Loads one image under a shared mutex and uses a token in the in-flight map as a guard: work
 * continues only while inFlight[currentImageId] still equals pendingToken. The load runs on the IO
 * dispatcher. A result of 1 dispatches a progress mapper and any other result dispatches a
 * load-failed workflow (10). A thrown error dispatches a failure workflow (17). All three go to
 * the store in events.a_3.
 */
package com.ralbetro.mca

import app.chat3.ImageDisplayRequest
import com.google.android.play.core.assetpacks.i0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ImageLoadRunner(
    private val lock: Mutex,
    private val inFlight: MutableMap<String, Pair<*, *>>,
    private val currentImageId: String,
    private val pendingToken: Pair<*, *>,
    private val imageLoader: ImageLoader,
    private val forceRefresh: Boolean,
    private val events: i0_2,
    private val request: ImageDisplayRequest,
) {
    suspend operator fun invoke() {
        lock.withLock {
            // Skip when a newer request for the same image has replaced this one.
            if (inFlight[currentImageId] != pendingToken) return
            val outcome = try {
                val result = withContext(Dispatchers.IO) {
                    imageLoader.loadImage(currentImageId, forceRefresh)
                }
                Result.success(result)
            } catch (throwable: Throwable) {
                // A cancelled caller stops here: its cancellation is not a load failure.
                currentCoroutineContext().ensureActive()
                Result.failure<Int>(throwable)
            }
            // The token is checked again after the load. If the entry no longer matches, nothing
            // is dispatched and the entry is left in place.
            if (inFlight[currentImageId] != pendingToken) return
            outcome.onSuccess { result ->
                if (result == 1) {
                    (events.a_3 as ReducerStore).dispatch(SyncProgressMapper(forceRefresh, request, currentImageId, 0))
                } else {
                    (events.a_3 as ReducerStore).dispatch(ImageLoadFailedWorkflow(10))
                }
            }.onFailure { throwable ->
                (events.a_3 as ReducerStore).dispatch(AssetSyncFailureWorkflow(throwable, 17))
            }
            // The two-argument remove deletes the entry only if it still maps to pendingToken, so
            // a different token stored under the same id survives.
            inFlight.remove(currentImageId, pendingToken)
        }
    }
}
