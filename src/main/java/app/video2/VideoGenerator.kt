/*
 * Runs one video generation request at a time in a separately bound local worker service and maps
 * whatever happens into an ExecutionResult. execute takes the single permit and a lifecycle lease,
 * then runWorker checks that the model files exist and copies LoRA files and the input image into
 * the run directory. runWorker then checks the prompt against the snapshot digest, builds a JSON
 * config, binds the service and starts the job. From there it reads stage and terminal events from
 * a channel until the job ends or stalls. cancel and the run share pendingIds and activeWorkers,
 * so a cancel is honoured whether it arrives before, during or after the worker starts.
 */
package app.video2

import android.content.Context
import android.content.Intent
import android.util.Log
import app.execution.Cancelled
import app.execution.DownloadResult
import app.execution.ExecutionFailure
import app.execution.ExecutionRequest
import app.execution.ExecutionResult
import app.execution.FileRef
import app.execution.SubmitStageCoroutine
import app.execution.VideoExecutor
import app.video2.VideoLeaseSource
import app.model.download.ModelProfileRegistry
import app.model.download.ModelRole
import app.progress.StageProgressSink
import app.journal.VideoRunStore
import app.snapshot.encodeSnapshot
import video.model.DownloadError
import video.model.NodeType
import video.model.TextValue
import video.model.VideoLoraBinding
import video.model.VideoNode
import com.ralbetro.mca.IImageTaskService
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

internal class VideoGenerator(
    private val application: McaApplication,
    private val settings: CoroutineScope,
    private val runStore: VideoRunStore,
    private val resumable: VideoLeaseSource?,
) : VideoExecutor {
    /**
     * Fixed model directory under the app's private files; both the required-component check and
     * every model path in the config resolve against it.
     */
    private val modelDir: File = File(application.filesDir, "video_models/wan2.2-ti2v-5b")
    // 同一时间只运行一个本地 worker
    private val permit = Semaphore(1)
    /**
     * Maps requestId to the worker bound for it, so cancel can reach a running job; entries exist
     * only between a successful connection and runWorker's finally block.
     */
    private val activeWorkers = ConcurrentHashMap<String, IImageTaskService>()
    /**
     * Cancellation flags keyed by requestId. cancel always adds one, and each checkpoint that
     * finds one removes it and stops, so a flag is consumed at most once.
     */
    private val pendingIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Records the cancel first, so a request still waiting for the permit or still starting sees
     * it at its next checkpoint. It also forwards the cancel directly when a worker is already
     * bound.
     */
    override fun cancel(requestId: String) {
        pendingIds.add(requestId)
        val worker = activeWorkers[requestId] ?: return
        // The binder call runs on IO in the settings scope so the caller never waits on it; any
        // failure it throws is ignored.
        settings.launch(Dispatchers.IO) {
            runCatching { worker.cancel(requestId) }
        }
    }

    /**
     * Everything inside runs under the single permit, so a second request waits here until the
     * first finishes. A cancel made while waiting is caught by the check on entry.
     */
    override suspend fun execute(request: ExecutionRequest, stage: SubmitStageCoroutine): ExecutionResult =
        permit.withPermit {
            if (pendingIds.remove(request.requestId)) return@withPermit Cancelled
            // CancellationException is rethrown so coroutine cancellation still propagates; any
            // other failure while acquiring becomes BACKEND_UNAVAILABLE with the exception's class
            // name.
            val lease = try {
                resumable?.acquire()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                return@withPermit DownloadResult(
                    code = DownloadError.BACKEND_UNAVAILABLE,
                    message = "无法获取聊天生命周期租约：" + t.javaClass.simpleName,
                )
            }
            // A null lease covers both a missing lease source and acquire returning null; neither
            // case runs the worker.
            if (lease == null) {
                return@withPermit DownloadResult(
                    code = DownloadError.BACKEND_UNAVAILABLE,
                    message = "视频生命周期租约未装配，拒绝在未仲裁的资源上执行",
                )
            }
            try {
                // Checked again once the lease is held, since a cancel can arrive while the lease
                // is being acquired.
                if (pendingIds.remove(request.requestId)) return@withPermit Cancelled
                try {
                    runWorker(request, stage)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    DownloadResult(
                        code = DownloadError.NATIVE_EXECUTION_FAILED,
                        message = "视频执行适配失败：" + t.javaClass.simpleName,
                    )
                }
            } finally {
                // Clears any flag left unconsumed so it cannot cancel a later request that reuses
                // the same id; lease release failures are swallowed so they cannot replace the
                // result.
                pendingIds.remove(request.requestId)
                runCatching { lease.release() }
            }
        }

    /**
     * The re-entry RunContinuation (the first commit's saved frame of the worker run) calls. runWorker keeps
     * its own frame and never builds that one, so a resume through it means it was never started.
     */
    @Suppress("UNUSED_PARAMETER")
    fun runInWorker(request: Any?, progress: Any?, frame: Any?): Any? =
        throw IllegalStateException("runInWorker was resumed without having been started")

    suspend fun runWorker(request: ExecutionRequest, progress: StageProgressSink): ExecutionResult {
        if (pendingIds.remove(request.requestId)) return Cancelled
        // Stops at the first required component that is not a regular file and names only that one
        // in the message.
        val missing = ModelProfileRegistry.TI2V_5B.components
            .map { File(modelDir, it.fileName) }
            .firstOrNull { !it.isFile }
        if (missing != null) {
            return DownloadResult(
                code = DownloadError.MODEL_MISSING,
                message = "缺少基础 TI2V-5B 组件：${missing.name}（模型目录 ${modelDir.absolutePath}）",
            )
        }

        // When the key is absent, the stored default is true; only a failure to read the
        // preferences yields false. The flag picks the VAE profile and tiling and the stall
        // timeout.
        val fullVae = runCatching {
            application.applicationContext
                .getSharedPreferences("mca_video_settings", Context.MODE_PRIVATE)
                .getBoolean("full_vae_enabled", true)
        }.getOrDefault(false)
        Log.i("McaVideoWorker", "fullVae=$fullVae")
        val runDir = runStore.runDir(request.runId)
        val taeFile = withContext(Dispatchers.IO) {
            // 可选的轻量 TAE 解码器，找不到时为 null
            modelDir.listFiles()?.firstOrNull { it.isFile && it.name.startsWith("tae", ignoreCase = true) }
        }

        val loras = request.snapshot.params.loraSpecs
        val stagedLoras = withContext(Dispatchers.IO) {
            // A LoRA whose source is not a file, or whose copy fails, is dropped here. The size
            // check below then rejects the run, for example 3 requested, 2 staged gives "1 个失败".
            loras.mapNotNull { lora ->
                val source = File(lora.path)
                if (!source.isFile) return@mapNotNull null
                runCatching { source.copyTo(File(runDir, source.name), overwrite = true) }
                    .getOrNull()
                    ?.let { VideoLoraBinding(lora.weight, it.absolutePath) }
            }
        }
        Log.i("McaVideoWorker", "lora requested=${loras.size} staged=${stagedLoras.size}")
        if (stagedLoras.size != loras.size) {
            return DownloadResult(
                code = DownloadError.INPUT_INVALID,
                message = "LoRA 权重无法暂存到运行目录（${loras.size - stagedLoras.size} 个失败）",
            )
        }

        // When no input image is requested, imageFile stays null and imagePath becomes empty. When
        // one is requested but is missing or cannot be copied, the run returns INPUT_MISSING.
        val imageFile = request.snapshot.params.inputImage?.let { image ->
            withContext(Dispatchers.IO) {
                runCatching {
                    File(image.path).takeIf { it.isFile }
                        ?.let { source -> source.copyTo(File(runDir, source.name), overwrite = true) }
                }.getOrNull()
            } ?: return DownloadResult(
                code = DownloadError.INPUT_MISSING,
                message = "输入图片无法解析为受控暂存文件",
            )
        }

        val document = request.document
        val snapshot = request.snapshot
        // Only the first INPUT_TEXT node is used; with no such node, or a non-text value, both
        // prompts are empty strings.
        val textNode = document.nodes.filterIsInstance<VideoNode>().firstOrNull { NodeType.fromWire(it.type) == NodeType.INPUT_TEXT }
        val prompt = (textNode?.inputs?.get("prompt") as? TextValue)?.value ?: ""
        val negativePrompt = (textNode?.inputs?.get("negative_prompt") as? TextValue)?.value ?: ""

        // 提交时未记录提示词摘要则不校验
        val expectedSha256 = snapshot.params.promptSha256
        // The digest is lowercase hex of the UTF-8 prompt and is compared ignoring case, so an
        // uppercase stored digest still matches.
        val promptMatches = expectedSha256.isBlank() ||
            MessageDigest.getInstance("SHA-256")
                .digest(prompt.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
                .equals(expectedSha256, ignoreCase = true)
        if (!promptMatches) {
            return DownloadResult(
                code = DownloadError.INPUT_INVALID,
                message = "提示词与提交时的快照不一致，已拒绝执行；请重新提交该修订",
            )
        }

        val componentsByRole = ModelProfileRegistry.TI2V_5B.components.associateBy { it.role }
        val runDirPath = runDir.absolutePath
        val stagingRoot = File(application.filesDir, "video/runs").absolutePath
        val modelRoot = modelDir.absolutePath
        val modelFingerprint = snapshot.modelFingerprint
        val ditPath = File(modelDir, componentsByRole.getValue(ModelRole.DIT).fileName).absolutePath
        val encoderPath = File(modelDir, componentsByRole.getValue(ModelRole.TEXT_ENCODER_UMT5_XXL).fileName).absolutePath
        // A TAE path is passed only when an engine is set, full VAE is off and a tae-prefixed file
        // was found; otherwise it is empty and the taePath key is left out.
        val taePath = if (!snapshot.params.engine.isBlank() && !fullVae) taeFile?.absolutePath ?: "" else ""
        val vaePath = File(modelDir, componentsByRole.getValue(ModelRole.VAE_WAN22_5B).fileName).absolutePath
        val imagePath = imageFile?.absolutePath ?: ""
        // The copy swaps in the staged LoRA bindings, so the config's loras array points at the
        // run-directory copies rather than the original paths.
        val params = snapshot.params.copy(loraSpecs = stagedLoras)

        val config = JSONObject()
        config.put("runDir", runDirPath)
        config.put("stagingRoot", stagingRoot)
        config.put("modelRoot", modelRoot)
        config.put("modelFingerprint", modelFingerprint)
        config.put("ditPath", ditPath)
        config.put("encoderPath", encoderPath)
        config.put("vaePath", vaePath)
        if (taePath.isNotEmpty()) {
            config.put("taePath", taePath)
        }
        config.put("prompt", prompt)
        config.put("negativePrompt", negativePrompt)
        config.put("imagePath", imagePath)
        config.put("width", params.width)
        config.put("height", params.height)
        config.put("frames", params.frames)
        config.put("fps", params.fps)
        config.put("steps", params.steps)
        config.put("seed", params.seed)
        // Fixed-point values become doubles as unscaled / 10^scale; for example unscaled 75 with
        // scale 1 gives 7.5.
        config.put("guidance", params.guidance.unscaled / Math.pow(10.0, params.guidance.scale.toDouble()))
        config.put("flowShift", params.flowShift.unscaled / Math.pow(10.0, params.flowShift.scale.toDouble()))
        config.put("sampler", params.sampler)
        config.put("threads", 4)
        // The engine, backend, VAE profile, tiling, params backend and LoRA keys are written only
        // for a non-blank engine.
        if (!params.engine.isBlank()) {
            config.put("engine", params.engine)
            config.put("backend", params.externalBackend)
            config.put("vaeProfile", if (fullVae) "default" else "tae")
            if (fullVae) {
                config.put(
                    "tiling",
                    JSONObject().put("spatial", true).put("temporal", true)
                        .put("tileSize", 16).put("tileFrames", 1),
                )
            }
            config.put("paramsBackend", "disk")
            if (params.loraSpecs.isNotEmpty()) {
                val array = JSONArray()
                for (lora in params.loraSpecs) {
                    array.put(JSONObject().put("path", lora.path).put("weight", lora.weight))
                }
                config.put("loras", array)
            }
        }
        val snapshotPayload = encodeSnapshot(snapshot)

        // An unlimited buffer means sends into the channel never suspend, so events queue until
        // the loop below reads them.
        val events = Channel<WorkerEvent>(Channel.UNLIMITED)
        val connected = CompletableDeferred<IImageTaskService>()
        val connection = WorkerConnection(connected, events)
        if (pendingIds.remove(request.requestId)) return Cancelled
        // The try/finally starts only after a successful bind, so unbindService runs only for a
        // connection that was actually bound.
        val bound = application.bindService(
            Intent(application, LocalVideoWorkerService::class.java),
            connection,
            Context.BIND_AUTO_CREATE,
        )
        if (!bound) {
            return DownloadResult(
                code = DownloadError.BACKEND_UNAVAILABLE,
                message = "无法绑定视频 worker 服务",
            )
        }
        try {
            // Waits up to 10 seconds for the service connection to deliver the worker binder.
            val worker = withTimeoutOrNull(10_000L) { connected.await() }
                ?: return DownloadResult(
                    code = DownloadError.BACKEND_UNAVAILABLE,
                    message = "视频 worker 绑定超时",
                )
            // Registered before start so a cancel issued from now on is forwarded directly by
            // cancel.
            activeWorkers[request.requestId] = worker
            if (pendingIds.remove(request.requestId)) return Cancelled
            val callback = WorkerEventCallback(events)
            // A throw from start becomes ExecutionFailure. A false return is reported as Cancelled
            // only when a cancel flag is pending, and otherwise as a rejection.
            val accepted = runCatching {
                worker.start(
                    request.runId,
                    request.revisionId,
                    request.requestId,
                    snapshotPayload,
                    config.toString(),
                    snapshot.mode.name,
                    callback,
                )
            }.getOrElse { error ->
                return ExecutionFailure("启动视频 worker 失败：" + error.javaClass.simpleName)
            }
            if (!accepted) {
                return if (pendingIds.remove(request.requestId)) {
                    Cancelled
                } else {
                    DownloadResult(
                        code = DownloadError.BACKEND_UNAVAILABLE,
                        message = "视频 worker 已拒绝（已有活动任务）",
                    )
                }
            }
            // 启动期间收到的取消请求在此补发给 worker
            if (pendingIds.remove(request.requestId)) {
                runCatching { worker.cancel(request.requestId) }
            }

            var lastStageAt = System.currentTimeMillis()
            while (true) {
                // 两次阶段推进之间允许的最长间隔
                val stallTimeoutMs = if (fullVae) 3_600_000L else 1_200_000L
                // The wait is measured from the last stage event. For example, without full VAE,
                // 300,000 ms after the last stage the receive may wait at most 900,000 ms more.
                val remainingMs = stallTimeoutMs - (System.currentTimeMillis() - lastStageAt)
                val event = if (remainingMs <= 0L) {
                    null
                } else {
                    withTimeoutOrNull(remainingMs) { events.receive() }
                }
                if (event == null) {
                    // On a stall the worker is asked to exit, and the run fails without waiting
                    // for a terminal event.
                    runCatching { worker.requestExit(request.requestId) }
                    return ExecutionFailure("视频 worker 长时间没有阶段推进，已请求退出进程")
                }
                // Only StageEvent resets the stall clock and loops via continue; every other event
                // returns from runWorker.
                return when (event) {
                    is StageEvent -> {
                        lastStageAt = System.currentTimeMillis()
                        progress.onStage(event.stage, event.current, event.total)
                        continue
                    }
                    is TerminalEvent -> when (event.status) {
                        "succeeded" -> FileRef("output.mp4", event.detail)
                        "stopped" -> Cancelled
                        else -> DownloadResult(
                            code = event.errorCode?.let { runCatching { DownloadError.valueOf(it) }.getOrNull() }
                                ?: DownloadError.NATIVE_EXECUTION_FAILED,
                            message = event.detail,
                        )
                    }
                    is FailedEvent -> ExecutionFailure(event.message)
                }
            }
        } finally {
            // Runs on every exit after binding, including returns from the loop, so cancel stops
            // finding this worker and the service is unbound; unbind failures are ignored.
            activeWorkers.remove(request.requestId)
            runCatching { application.unbindService(connection) }
        }
    }
}
