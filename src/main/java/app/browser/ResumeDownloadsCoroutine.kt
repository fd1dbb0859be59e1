package app.browser

import android.content.Context
import com.ralbetro.mca.ManagedModelDownloadStarter
import com.ralbetro.mca.McaChatCoordinator
import kotlinx.coroutines.CoroutineScope

/**
 * The block that resumes paused downloads. ChatActionLambda case 2 builds it over the chat coordinator: every managed
 * download request still stored in "mca_download_requests" (DownloadLambda kind 1 stores them, ModelCacheCoroutine
 * kind 3 drops a finished one) is enqueued again; one still queued or running is kept, a paused one goes on from its
 * partial file. RefreshCoroutine.kt's resumeImageDownloads (the image tool gate's session, downloads and state; no
 * caller) names no downloads it resumes, so that form refuses when run, naming itself.
 */
class ResumeDownloadsCoroutine(
    @JvmField val source: Any?,
    @JvmField val downloads: Any?,
    @JvmField val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** ChatActionLambda's (coordinator, completion) form. */
    constructor(coordinator: Any?, completion: Any?) : this(coordinator, null, null, completion)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val coordinator = source as? McaChatCoordinator
            ?: throw UnsupportedOperationException("ResumeDownloadsCoroutine: the downloads it resumes are not named by its callers")
        val stored = coordinator.application.getSharedPreferences("mca_download_requests", Context.MODE_PRIVATE).all.keys
        for (key in stored.filterNot { it.startsWith("use:") }) {
            ManagedModelDownloadStarter.enqueue(coordinator.application, key)
        }
        return Unit
    }
}
