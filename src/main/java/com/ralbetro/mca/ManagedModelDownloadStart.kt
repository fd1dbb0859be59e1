package com.ralbetro.mca

import android.content.Context

/**
 * The managed model download's starter under the worker's companion name g (worked out from
 * DownloadLambda kind 1: run(application, request) after the request was stored). The work it
 * would enqueue (tag "mca-managed-model-download", QueryDispatcher kind 26) is the managed model
 * download worker, which is not written anywhere in the tree: run refuses, so the caller's
 * launchOperation reports that the download could not start.
 */
object ManagedModelDownloadStarter {
    fun run(context: Context, request: DownloadRequest) {
        throw IllegalStateException("managed model download worker is not in the build: " + request.taskId())
    }
}

val ManagedModelDownloadWorker.g: ManagedModelDownloadStarter
    get() = ManagedModelDownloadStarter
