package com.ralbetro.mca

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.bridge2.ContinuationTask
import app.catalog.FileRole
import app.imageengine.DownloadRequest
import app.imageengine.Hub
import app.imageengine.ModelDownloader
import app.models.BackendType
import app.models.ModelConfig
import app.models.ModelIndex
import app.models.ModelScanner
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import models.ModelStorage
import org.json.JSONObject

/**
 * The managed model download (the work ManagedModelDownloadStarter enqueues, tagged "mca-managed-model-download" and
 * with the request's key): the request stored under that key in "mca_download_requests" (DownloadLambda kind 1) is
 * fetched into the model store by ResumableDownloadJob (its partial file kept for a later resume), its progress
 * sampled into the work's progress (CoroutineTask kind 0, ContinuationTask variant 29: the keys ModelFileUpdate 9
 * reads), and the file then registered: a projector on the model it was asked for, an MNN bundle's component in its
 * bundle folder (the bundle once complete), another chat model file as a model entry. The output carries what
 * ModelCacheCoroutine kind 3 reads (InstalledManagedDownload's fields, or "error").
 */
class ManagedModelDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** The status line the download last showed (app.bridge2.ContinuationTask variant 29 sets it after each progress). */
    @Volatile
    var status: Any? = null
        private set

    /** Publishes one progress of the download as the work's progress (ContinuationTask variant 29's body). */
    suspend fun publishProgress(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { frame -> dh.c0_2.block<Any?>(ContinuationTask(this, null, 29)).invoke(value, frame) }
    }

    /** setProgress(data) as ContinuationTask variant 29 calls it: the progress data becomes the work's progress. */
    @Suppress("UNCHECKED_CAST")
    fun f(data: Any?, continuation: Any?): Any? =
        (suspend { setProgress(Data.Builder().putAll((data as a7.j_2).a).build()) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** setForeground(info) as ContinuationTask variant 29 calls it: keeps the status; does not suspend. */
    fun e(info: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?): Any? {
        status = info
        return Unit
    }

    /**
     * Re-entry of the download's doWork, which ModelDownloadContinuation (its saved frame) calls on resumption.
     * doWork here is a Kotlin suspend function with its own frame, so no call ever starts this one.
     */
    fun c(@Suppress("UNUSED_PARAMETER") frame: Any?): Any? =
        throw IllegalStateException("doWork was resumed without having been started")

    override suspend fun doWork(): Result {
        val key = inputData.getString("key")
        val stored = key?.let { applicationContext.getSharedPreferences("mca_download_requests", Context.MODE_PRIVATE).getString(it, null) }
            ?: return Result.failure(Data.Builder().putString("error", "原任务不存在").build())
        val json = JSONObject(stored)
        val request = DownloadRequest(
            json.getString("modelId"), json.getString("revision"), json.getString("path"), json.getString("fileName"),
            json.optLong("sizeHint", -1L).takeIf { json.has("sizeHint") && it >= 0L }, json.optString("sha256").ifEmpty { null },
            null, json.getString("url"), Hub.valueOf(json.optString("hub", Hub.MODELSCOPE.name)),
            json.optString("relativePath").ifEmpty { null }, null, null,
            json.optString("mnnRole").ifEmpty { null }?.let { FileRole.valueOf(it) }, null, null,
        )
        val index = ModelIndex(applicationContext)
        // An MNN bundle's components go into one folder named after its repository, each under its name in the bundle.
        val bundle = request.mnnRole?.let { File(index.bundlesDir(), ModelStorage.sanitizeName(index, request.modelId.substringAfterLast('/'))) }
        val target = if (bundle == null) index.resolveFile(index.managedRoot(), request.fileName)
        else index.resolveFile(bundle.apply { mkdirs() }, request.relativePath ?: request.fileName)
        val part = File(target.path + ".part")
        val download = ModelDownload(
            MutableStateFlow<Any?>(
                QnnDownloadState(
                    request.fileName, 0L, request.sizeHint ?: 0L, 0L, null, app.imageengine.DownloadState.QUEUED,
                    app.ui2.DownloadState.QUEUED, null, "正在下载 " + request.fileName, "", null, "", null,
                ),
            ),
        )
        val downloadRef = Ref.ObjectRef<ModelDownload>()
        downloadRef.element = download
        synchronized(activeLock) { activeDownloads++; isDownloadActive = true }
        return try {
            coroutineScope {
                val publisher = launch { CoroutineTask(downloadRef, this@ManagedModelDownloadWorker, null, 0).invoke(null) }
                try {
                    ResumableDownloadJob(
                        { snapshot -> QnnDownloadProgressUpdater(download, 1).apply(snapshot) },
                        part, target, request, ModelDownloader(),
                    ).run()
                } finally {
                    publisher.cancel()
                }
                // The sampler drops the last value when it is cancelled: the finished file's progress is published too.
                publisher.join()
                publishProgress(download.progress.value)
            }
            val projectorModelId = json.optString("projectorModelId").ifEmpty { null }
            val role = with(app.agent6.AgentUtils) { request.fileRole() }
            val modelId = when {
                role == FileRole.PROJECTOR && projectorModelId != null -> {
                    val model = index.find(projectorModelId) ?: throw IllegalStateException("模型不存在：$projectorModelId")
                    index.createConfig(target, model.path, request.sha256).id
                }
                // The bundle is registered as the start's scan finds a bundle folder, once all its components are in.
                bundle != null -> {
                    recoverManagedModels(index) { at, existing -> ModelScanner.scanMnn(at, existing) }
                    index.listModels().map { it as ModelConfig }.firstOrNull { it.path == bundle.absolutePath }?.id
                }
                target.name.endsWith(".gguf") -> index.createModelEntry(target, request.modelId, request.revision, null, null, BackendType.LLAMA_CPP).id
                target.name.endsWith(".litertlm") -> index.createModelEntry(target, request.modelId, request.revision, null, null, BackendType.LITERT_LM).id
                else -> null
            }
            val installed = InstalledManagedDownload(
                modelId, null, "下载完成：" + request.fileName, "已校验", "SHA-256 " + app.hashing.sha256Of(target), "", null,
                (if (modelId == null) 1 else 0) or 2 or (if (role == FileRole.PROJECTOR) 0 else 4),
            )
            Result.success(
                Data.Builder().putString("modelId", installed.modelId).putBoolean("projector", installed.projector)
                    .putString("file", request.fileName).putString("message", installed.message)
                    .putString("integrityStatus", installed.integrityStatus).putString("integrityMessage", installed.integrityMessage)
                    .putString("executionStatus", installed.executionStatus).putString("executionMessage", installed.executionMessage)
                    .build(),
            )
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            Result.failure(
                Data.Builder().putString("error", failure.message ?: failure.javaClass.simpleName)
                    .putString("failureSource", app.ui2.DownloadStage.DOWNLOAD.name).build(),
            )
        } finally {
            synchronized(activeLock) { isDownloadActive = --activeDownloads > 0 }
        }
    }

    companion object {
        /** The tag every managed model download's work carries (QueryDispatcher kind 26 selects its unfinished work). */
        const val TAG = "mca-managed-model-download"

        /** The managed model download's running flag: the local image cache is not cleaned while a download writes into it. */
        @JvmStatic
        @Volatile
        var isDownloadActive: Boolean = false

        /** Guards the count of managed downloads running at once, which the running flag follows. */
        private val activeLock = Any()
        private var activeDownloads = 0

        /** The status a progress message gives (variant 29 shows the progress message as the download's status). */
        @JvmStatic
        fun statusFor(@Suppress("UNUSED_PARAMETER") worker: ManagedModelDownloadWorker, message: String?): Any? = message
    }
}
