/* One attempt of ResumableDownloadJob's download: app.importer.downloadModel over the job's downloader, request and files. */
package tasks

import app.imageengine.DownloadRequest
import app.imageengine.DownloadTaskSnapshot
import app.imageengine.ModelDownloader
import app.importer.downloadModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DownloadAttemptTask(
    private val onProgress: (DownloadTaskSnapshot) -> Unit,
    private val partFile: File,
    private val targetFile: File,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val request: DownloadRequest,
    private val downloader: ModelDownloader,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        scope.downloadModel(downloader, request, partFile, targetFile, onProgress)
}
