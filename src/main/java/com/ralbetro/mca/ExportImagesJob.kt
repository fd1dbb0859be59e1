/*
 * Runs one image export and reports how it ended. It holds the mutex while it reads the image
 * records from the event bus store. It then posts a starting update with the number of images to
 * write, and has the exporter write them to the destination URI on the IO dispatcher, sending
 * progress through an update callback. On success it posts a message with the exported and skipped
 * counts. On cancellation or any other failure it deletes the destination document and posts an
 * outcome update, and it rethrows a cancellation after that cleanup.
 */
package com.ralbetro.mca

import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ExportImagesJob(
    private val planner: ExportPlanner,
    private val exportUseCase: Mutex,
    private val contentResolver: EventBus,
    private val pathConstraints: ImageExporter,
    private val destination: Uri,
    private val moduleResolver: Boolean,
    private val application: McaApplication,
) {
    suspend operator fun invoke() {
        try {
            planner.prepare()
            val exported = exportUseCase.withLock {
                val images = (contentResolver.store.stateFlow().value as ImageLibraryBackupFields).imageRecords
                // When exporting the selection only, unselected images are not counted.
                val total = images.count { !moduleResolver || it.selected }
                contentResolver.update(ad.x0_2(total, 2))
                val onProgress = ExportProgressUpdate(contentResolver, 0)
                // The write runs inside the lock, so a second invocation waits until this export
                // finishes.
                withContext(Dispatchers.IO) {
                    pathConstraints.export(images, destination, moduleResolver, onProgress)
                }
            }
            val success = exported.exported
            val skipped = exported.skipped
            val message = buildString {
                append("已导出 ")
                append(success)
                append(" 张图片")
                // The skipped clause is added only when at least one file was skipped.
                if (skipped > 0) {
                    append("；跳过 ")
                    append(skipped)
                    append(" 个缺失或无效文件")
                }
            }
            contentResolver.update(MessageUpdate(message, 6))
        } catch (e: CancellationException) {
            // Remove the partially written file even though the job is being cancelled.
            val deleted = withContext(NonCancellable + Dispatchers.IO) {
                // NonCancellable lets this suspending call run inside an already cancelled
                // coroutine. A delete that throws becomes false, so the cancelled update is still
                // posted and the original exception is rethrown.
                runCatching {
                    DocumentsContract.deleteDocument(application.contentResolver, destination)
                }.getOrDefault(false)
            }
            contentResolver.update(ExportCancelledUpdate(deleted, 10))
            throw e
        } catch (e: Throwable) {
            // This branch gets every failure except cancellation, because the cancellation clause
            // above is matched first.
            val deleted = withContext(Dispatchers.IO) {
                runCatching {
                    DocumentsContract.deleteDocument(application.contentResolver, destination)
                }.getOrDefault(false)
            }
            val message = buildString {
                append(describeError(e))
                // The note about the unremoved file is added only when the delete returned false
                // or threw.
                if (!deleted) {
                    append("；未能删除不完整的备份文件")
                }
            }
            contentResolver.update(MessageUpdate(message, 7))
        }
    }
}
