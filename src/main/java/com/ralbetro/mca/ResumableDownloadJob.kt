/*
 * Runs a model download with bounded retries that keep the partial file for resuming, and discards
 * a pending runtime-parameter change. The job runs the downloader's attempt task repeatedly,
 * reports a FAILED snapshot through onProgress after each failure, and waits longer before each
 * new attempt. It finally throws an IOException that wraps the last error. The discard function
 * resolves the pending config and restores its baseline, reapplies the stable profile, saves the
 * params and pushes them to the UI store.
 */
package com.ralbetro.mca

import android.content.Context
import app.imageengine.DownloadRequest
import app.imageengine.DownloadState
import app.imageengine.DownloadTaskSnapshot
import app.imageengine.ModelDownloader
import app.imageengine.NonRetryableDownloadException
import app.importer.expectedBytes
import app.inference.ModelRuntimeIdentity
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import tasks.DownloadAttemptTask
import tasks.ParamsStateUpdate

internal class ResumableDownloadJob(
    private val onProgress: (DownloadTaskSnapshot) -> Unit,
    private val partFile: File,
    private val targetFile: File,
    private val request: DownloadRequest,
    private val downloader: ModelDownloader,
) {
    suspend fun run(): Any? {
        partFile.parentFile?.mkdirs()
        targetFile.parentFile?.mkdirs()
        val maxRetries = downloader.maxRetries
        var lastError: Throwable? = null
        var attempt = 0
        // Attempts are numbered 0 through maxRetries, so there are maxRetries + 1 tries. With
        // maxRetries = 3, the first retry status shows 1/4.
        while (attempt <= maxRetries) {
            currentCoroutineContext().ensureActive()
            try {
                return coroutineScope(DownloadAttemptTask(onProgress, partFile, targetFile, null, request, downloader))
            } catch (error: Throwable) {
                // This is checked again after a failure, so a cancelled coroutine rethrows its
                // cancellation instead of reporting a failure or retrying.
                currentCoroutineContext().ensureActive()
                if (error is CancellationException) throw error
                // Out-of-space and non-retryable failures anywhere in the cause chain stop the retries.
                val retry = attempt < maxRetries &&
                    generateSequence(error) { it.cause }.take(16).none { cause ->
                        if (cause is NonRetryableDownloadException) {
                            true
                        } else {
                            // A null message counts as empty, so only text that names ENOSPC or
                            // "No space left" is treated as out of space.
                            val message = cause.message ?: ""
                            message.contains("ENOSPC", ignoreCase = true) ||
                                message.contains("No space left", ignoreCase = true)
                        }
                    }
                val nextAttempt = attempt + 1
                val statusMessage = (
                    if (retry) "下载连接中断，正在重试 $nextAttempt/${maxRetries + 1}。"
                    else "下载多次中断，已暂停。"
                    ) +
                    "已保留 ${downloader.formatSize(partFile.length())} 临时文件，重新点击下载会尝试续传。" +
                    downloader.describeError(error)
                // The failure snapshot uses 0 when the request has no expected size and never
                // reports a negative part length.
                onProgress(
                    downloader.snapshot(
                        request,
                        partFile,
                        targetFile,
                        request.expectedBytes ?: 0L,
                        partFile.length().coerceAtLeast(0L),
                        DownloadState.FAILED,
                        errorMessage = statusMessage
                    )
                )
                lastError = error
                if (!retry) break
                // The wait grows linearly with the attempt number and is capped at 12 seconds.
                // With retryDelayMs = 5000, the waits are 5000, 10000, then 12000 ms.
                delay((downloader.retryDelayMs * nextAttempt).coerceAtMost(12000L))
            }
            attempt++
        }
        // This is reached after the last allowed attempt fails and breaks out of the loop. The
        // last failure becomes the cause.
        throw IOException(
            "下载未完成，已保留临时文件（" + downloader.formatSize(partFile.length()) +
                "）。重新点击下载会从已下载位置续传。" + downloader.describeError(lastError),
            lastError
        )
    }
}

internal suspend fun discardPendingRuntimeParams(controller: RuntimeParamsController, identity: ModelRuntimeIdentity) {
    // Every failure inside, including a missing pending config or recovery record, is caught and
    // sent to the UI store as a failure update rather than thrown.
    runCatching {
        val repository = controller.configRepository
        val pending = repository.findPending(identity.modelId)
            ?: throw IllegalStateException("待应用配置已不存在")
        val configKey = pending.target.configKey
        val resolution = repository.resolvePending(
            configKey,
            "USER_DISCARDED",
            "DISCARDED",
            "用户撤销了尚未应用的运行参数修改。"
        )
        repository.restoreBaseline(configKey, resolution.baselineId)
        // The draft editor's selection is cleared only when the active draft is editing the config
        // being discarded.
        if (controller.activeDraft.currentKey() == configKey) {
            controller.draftEditor.select(null)
        }
        // Fall back to the stored recovery record when no stable profile is loaded.
        val profile = controller.stableProfile.current()
            ?: repository.findRecoveryPlan(identity.modelId)?.profile
            ?: throw IllegalStateException("稳定运行配置恢复记录缺失")
        // The stable profile is applied over the generation params taken from the current settings
        // snapshot.
        val params = applyRuntimeProfile(controller.uiStore.settings.snapshot().generationParams, profile)
        // Both JSON forms are written in one edit, and apply() saves asynchronously.
        controller.context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
            .putString("params_json", encodeGenerationParams(params))
            .putString("runtime_params_json", toRuntimeParamsJson(params).toString()).apply()
        controller.uiStore.update(ParamsStateUpdate(params, 1))
    }.exceptionOrNull()?.let { error ->
        controller.uiStore.update(RuntimeParamsFailureUpdate(error, 0))
    }
}
