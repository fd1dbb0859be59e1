package com.ralbetro.mca

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * The managed model download's starter under the worker's companion name g (worked out from DownloadLambda kind 1:
 * run(application, request) after the request was stored under its key in "mca_download_requests"): enqueues the
 * worker for that key, tagged "mca-managed-model-download" (QueryDispatcher kind 26) and with the key, which
 * ModelCacheCoroutine and ModelFileUpdate find again among the work's tags. A download of that key already queued or
 * running is kept.
 */
object ManagedModelDownloadStarter {
    fun run(context: Context, request: DownloadRequest) {
        enqueue(context, request.key())
    }

    fun enqueue(context: Context, key: String) {
        val work = OneTimeWorkRequest.Builder(ManagedModelDownloadWorker::class.java)
            .setInputData(Data.Builder().putString("key", key).build())
            .addTag(ManagedModelDownloadWorker.TAG)
            .addTag(key)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(key, ExistingWorkPolicy.KEEP, work)
    }
}

val ManagedModelDownloadWorker.Companion.g: ManagedModelDownloadStarter
    get() = ManagedModelDownloadStarter
