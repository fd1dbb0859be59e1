package com.ralbetro.mca

import app.models.ModelConfig

/**
 * A managed model download as its starters and the state reducers read it (worked out from
 * DownloadLambda kind 1, which keeps value() under key() in "mca_download_requests" with a "use:"
 * flag and adds key() to the coordinator's active keys, and ModelNotifier kind 12, which shows
 * taskId() and the model's name: the config's display name, else the job id). ModelCacheCoroutine
 * finds key() again among the finished work's tags as a 64-digit lowercase hex id. Nothing in the
 * tree builds one yet.
 */
interface DownloadRequest {
    /** The request's id (64 lowercase hex digits). */
    fun key(): String

    /** The request in its stored form. */
    fun value(): String

    /** The id of the download task the state shows. */
    fun taskId(): String

    /** The chat model the download is for, when it is one. */
    val config: ModelConfig?

    /** The download job's id. */
    val jobId: String
}
