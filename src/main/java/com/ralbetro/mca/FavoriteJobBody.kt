@file:JvmName("FavoriteJobBody")

package com.ralbetro.mca

import kotlinx.coroutines.sync.withLock

/**
 * FavoriteJob's work (TwoArgFunctionReference 15's favourite toggle), under the media state mutex: only while the
 * toggle it was launched with is still the image's latest one (a later toggle replaces the pending pair and runs its
 * own job) it writes the favourite to the image's row (DownloadLambda kind 0) and then to the library state
 * (StateUpdateLambda5 kind 0 on the library port's store a_3, the kind 25 image slice ImageAssetDeletionFields);
 * the pending entry is dropped either way, so a failed write leaves no stale toggle behind.
 */
suspend fun runFavoriteJob(job: FavoriteJob): Any? {
    job.mediaStateMutex.withLock {
        if (job.pendingFavorites[job.imageId] != job.toggle) {
            return Unit
        }
        try {
            DownloadLambda(0, job.chatSessionStore, job.imageId, null, job.favorite).invoke()
            val store = (job.libraryPort as com.google.android.play.core.assetpacks.i0_2).a_3 as UiStore
            store.dispatch(StateUpdateLambda5(job.record, job.imageId, job.favorite, 0))
        } finally {
            job.pendingFavorites.remove(job.imageId, job.toggle)
        }
    }
    return Unit
}
