/*
 * Imports a file chosen by URI as a chat attachment and routes the result either to the image
 * library or to the ordinary selection path. importAttachment classifies the URI: when isPlainText
 * holds it stores an image asset for the active chat session, a text document yields a file record
 * of at most 64 KiB, and anything else fails. invoke sends import failures to failureSink, awaits
 * image results for a stored asset and deletes its owned file if that fails, otherwise falls back
 * to settingsHolder.selectValue. Cancellation is rethrown at both stages instead of being
 * reported.
 */
package com.ralbetro.mca

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.g0_2
import library.ImageLibraryCommitPort as f0_2
import com.ralbetro.mca.ReducerStore as ToolApprovalReducer
import app.agent2.x4_2
import mh.a_2
import java.io.File
import java.util.concurrent.CancellationException

class UploadImageCoroutine(
    private val uriString: String,
    private val contentResolver: ContentResolver,
    private val repository: x4_2,
    private val imageStore: a_2,
    private val tempFile: File,
    private val settingsHolder: ToolApprovalReducer,
    private val errorSink: FunctionReference,
    private val dispatcher: f0_2,
    private val imageOptions: ImageGenerationOptions,
    private val resultSink: ImageGenerationOptions,
    private val failureSink: FunctionReference,
) {

    /**
     * The session id is read fresh on each call, and the cast throws if the UI state is not a
     * MainUiState.
     */
    private fun activeSessionId(): String =
        ((settingsHolder.delegate.uiState().value as MainUiState).activeChatSessionId)

    private suspend fun importAttachment(): AttachmentImportResult {
        val uri = Uri.parse(uriString)
        val displayName = DiagnosticsViewModel.resolveDisplayName(contentResolver, uri)
        return if (DiagnosticsViewModel.isPlainText(contentResolver, uri, displayName)) {
            repository.c()
            val stored = DiagnosticsViewModel.storeImageAsset(
                contentResolver,
                imageStore,
                tempFile,
                uri,
                displayName,
                "uploaded",
                "",
                activeSessionId(),
            )
            // This result carries the stored asset and no file record, with the truncated flag
            // fixed at false.
            AttachmentImportResult(
                displayName,
                stored.describe(),
                false,
                stored,
                null,
                0,
            )
        } else if (GenerationSupport.isTextDocument(contentResolver, uri, displayName)) {
            // The preview is capped at 64 * 1024 = 65536 units, and its second value flags whether
            // that cap cut the text.
            val preview = DiagnosticsViewModel.readTextPreview(contentResolver, uri, 64 * 1024)
            val text = preview.first
            val truncated = preview.second
            // Whitespace-only text counts as blank and is rejected, and invoke passes this message
            // to failureSink.
            if (text.isBlank()) {
                throw IllegalStateException("文件内容为空或无法作为文本读取")
            }
            val fileRecord = DiagnosticsViewModel.buildFileRecord(
                contentResolver,
                uri,
                displayName,
                text,
                truncated,
                activeSessionId(),
            )
            AttachmentImportResult(
                displayName,
                fileRecord.text,
                fileRecord.truncated,
                null,
                fileRecord,
                0,
            )
        } else {
            // Every other file type ends here, and the message reaches the user through
            // failureSink.
            throw IllegalStateException("当前上传入口暂支持文本、Markdown、JSON、XML 等文本类文件")
        }
    }

    suspend operator fun invoke() {
        val attachment: AttachmentImportResult = try {
            importAttachment()
        } catch (error: Throwable) {
            if (error is CancellationException) {
                throw error
            }
            // A failure without a message is reported with the generic upload-failed text.
            failureSink(error.message ?: "文件上传失败")
            return
        }

        val imageAsset: ImageAsset? = attachment.imageAsset
        // Without an image result the attachment goes through the regular selection path.
        val conversation = (if (imageAsset != null) {
            try {
                ImageGenerationDispatcher.awaitImageResults(
                    dispatcher,
                    imageAsset,
                    g0_2(settingsHolder, attachment, imageOptions, 1),
                )
            } catch (error: Throwable) {
                // The owned file is deleted before the cancellation check, so it is removed even
                // when the coroutine is cancelled.
                imageAsset.deleteOwnedFile(tempFile)
                if (error is CancellationException) {
                    throw error
                }
                // Storage failures go to errorSink with a gallery-save prefix, not to failureSink,
                // and no selection fallback is tried.
                errorSink("图片库保存失败：" + (error.message ?: "数据库提交失败"))
                return
            }
        } else {
            null
        }) ?: settingsHolder.selectValue(
            FailureCode(5, attachment, imageOptions),
        )
        // When neither path yields a conversation, resultSink is not called.
        if (conversation != null) {
            resultSink(conversation)
        }
    }
}
