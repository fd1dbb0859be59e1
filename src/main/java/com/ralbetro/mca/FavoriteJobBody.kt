@file:JvmName("FavoriteJobBody")

package com.ralbetro.mca

import kotlinx.coroutines.sync.withLock

/**
 * FavoriteJob's work (TwoArgFunctionReference 15's favourite toggle), under the media state mutex: only while the
 * toggle it was launched with is still the image's latest one (a later toggle replaces the pending pair and runs its
 * own job) it writes the favourite to the image's row (DownloadLambda kind 0) and then to the library state
 * (StateUpdateLambda5 kind 0 on the library port's store a_3, the kind 25 image slice ImageAssetDeletionFields);
 * the pending entry is dropped either way, so a failed write leaves no stale toggle behind. A failed write shows
 * the first commit's '收藏状态更新失败：' status (FailureStateTransform 17 on the same slice).
 */
suspend fun runFavoriteJob(job: FavoriteJob): Any? {
    job.mediaStateMutex.withLock {
        if (job.pendingFavorites[job.imageId] != job.toggle) {
            return Unit
        }
        val store = (job.libraryPort as com.google.android.play.core.assetpacks.i0_2).a_3 as UiStore
        try {
            DownloadLambda(0, job.chatSessionStore, job.imageId, null, job.favorite).invoke()
            store.dispatch(StateUpdateLambda5(job.record, job.imageId, job.favorite, 0))
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            // The first commit's status for this failure on the same slice (FailureStateTransform 17).
            store.dispatch(FailureStateTransform(failure, 17))
        } finally {
            job.pendingFavorites.remove(job.imageId, job.toggle)
        }
    }
    return Unit
}
