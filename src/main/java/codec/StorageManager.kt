package codec

import app.execution.ComfyRunOutcome
import app.execution.NativeGenerationExecutor
import app.journal.VideoRunStore
import com.ralbetro.mca.McaApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import video.VideoRequestId
import video.model.DownloadError
import video.model.VideoRemoteEndpointBinding
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The remote ComfyUI video executor under the name AppServiceContainer gives it (worked out from
 * AppServiceContainer, which builds it from the application, the journal store and a container callback,
 * from app.chat3.ActionRunner, which hands it to VideoTaskService as the remote executor, and from the
 * codec frames of the remote chain: prompt, history poll, media download, cancel plan). It posts the
 * revision's saved API-format graph to {baseUrl}/prompt, polls /history/{id} and downloads the first video
 * output through /view into the run's output.mp4. Once the prompt is queued, [onPromptQueued] gets
 * (runId, attemptId, promptId): the container passes app.chat3.ContentLambda2 kind 21, which records the
 * prompt id for the run. The run's stages go to the owner [attach] names, as the local executor's do: preparing
 * when the run starts, conditioning once the prompt is queued, sampling while the server works, decoding and
 * encoding once its video is out, so a downloaded video reaches the owner's publish.
 */
class StorageManager(
    private val application: McaApplication,
    private val store: VideoRunStore,
    private val onPromptQueued: app.callbacks.TernaryFunction?,
) : NativeGenerationExecutor {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /** requestId -> (endpoint, prompt id) of the prompt that request queued. */
    private val queued = ConcurrentHashMap<String, Pair<VideoRemoteEndpointBinding, String>>()
    private val cancelled = ConcurrentHashMap.newKeySet<String>()
    private var owner: app.execution.VideoTaskService? = null

    /** The owner whose stages each run reports; set once the owner is built. */
    fun attach(owner: app.execution.VideoTaskService) {
        this.owner = owner
    }

    private suspend fun stage(runId: String, attemptId: String, stage: video.model.PipelineStage) {
        owner?.let { app.execution.SubmitStageCoroutine(it, runId, attemptId)(stage, null, null) }
    }

    override suspend fun execute(
        runId: String,
        attemptId: String,
        requestId: String,
        snapshot: VideoRunSnapshot,
        document: VideoWorkflowDocument,
        remoteBinding: VideoRemoteEndpointBinding?,
    ): ComfyRunOutcome = withContext(Dispatchers.IO) {
        val binding = remoteBinding
            ?: return@withContext ComfyRunOutcome.Failed(DownloadError.INPUT_INVALID, "远端后端缺少 endpoint")
        val graph = document.rawSourceRef
            ?: return@withContext ComfyRunOutcome.Failed(DownloadError.WORKFLOW_UNSUPPORTED_NODE, "该修订没有保存 ComfyUI API-format 原始图")
        try {
            if (cancelled.remove(requestId)) return@withContext ComfyRunOutcome.Stopped
            owner?.advanceFromState(runId, attemptId, video.model.RunState.QUEUED, video.model.RunState.PREPARING,
                video.model.PipelineStage.PREPARE_INPUTS)
            val body = JSONObject().put("prompt", JSONObject(graph)).put("client_id", requestId)
            val promptId = JSONObject(send(binding, post(binding, body, "prompt"))).getString("prompt_id")
            queued[requestId] = binding to promptId
            if (cancelled.contains(requestId)) cancelRemote(binding, promptId)
            onPromptQueued?.apply(runId, attemptId, promptId)
            stage(runId, attemptId, video.model.PipelineStage.CONDITIONING)
            stage(runId, attemptId, video.model.PipelineStage.SAMPLE)
            while (true) {
                if (cancelled.remove(requestId)) return@withContext ComfyRunOutcome.Stopped
                val history = JSONObject(send(binding, get(binding.url("history", promptId))))
                val entry = history.optJSONObject(promptId)
                if (entry != null) {
                    val status = entry.optJSONObject("status")
                    if (status != null && status.optString("status_str") == "error") {
                        return@withContext ComfyRunOutcome.Failed(DownloadError.NATIVE_EXECUTION_FAILED, "远端 ComfyUI 执行失败")
                    }
                    val output = firstVideoOutput(entry.optJSONObject("outputs"))
                        ?: return@withContext ComfyRunOutcome.Failed(DownloadError.MEDIA_VERIFY_FAILED, "远端结果中没有视频输出")
                    stage(runId, attemptId, video.model.PipelineStage.DECODE)
                    stage(runId, attemptId, video.model.PipelineStage.ENCODE)
                    val target = File(store.ensureRunDir(runId), "output.mp4")
                    download(binding, output, target)
                    return@withContext ComfyRunOutcome.Succeeded(target.name, binding.endpointId)
                }
                delay(POLL_MILLIS)
            }
            @Suppress("UNREACHABLE_CODE")
            ComfyRunOutcome.Stopped
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ComfyRunOutcome.Failed(DownloadError.BACKEND_UNAVAILABLE, "远端 ComfyUI 请求失败：" + e.javaClass.simpleName)
        } finally {
            queued.remove(requestId)
        }
    }

    /** Removes the queued prompt and, when the endpoint allows it, interrupts the running one. */
    override fun cancel(requestId: VideoRequestId) {
        cancelled.add(requestId.value)
        val (binding, promptId) = queued[requestId.value] ?: return
        cancelRemote(binding, promptId)
    }

    private fun cancelRemote(binding: VideoRemoteEndpointBinding, promptId: String) {
        runCatching {
            val delete = JSONObject().put("delete", JSONArray().put(promptId))
            send(binding, post(binding, delete, "queue"))
            if (binding.allowTargetedCancel) {
                send(binding, post(binding, JSONObject().put("prompt_id", promptId), "interrupt"))
            }
        }
    }

    private fun firstVideoOutput(outputs: JSONObject?): JSONObject? {
        if (outputs == null) return null
        for (node in outputs.keys()) {
            val out = outputs.optJSONObject(node) ?: continue
            for (key in VIDEO_KEYS) {
                val files = out.optJSONArray(key) ?: continue
                for (i in 0 until files.length()) {
                    val file = files.optJSONObject(i) ?: continue
                    if (file.optString("filename").endsWith(".mp4", ignoreCase = true)) return file
                }
            }
        }
        return null
    }

    private fun download(binding: VideoRemoteEndpointBinding, file: JSONObject, target: File) {
        val url = binding.url("view").newBuilder()
            .addQueryParameter("filename", file.optString("filename"))
            .addQueryParameter("subfolder", file.optString("subfolder"))
            .addQueryParameter("type", file.optString("type", "output"))
            .build()
        client.newCall(get(url).withAuth(binding)).execute().use { response ->
            if (!response.isSuccessful) throw ServerFailure("远端下载失败：HTTP " + response.code)
            val partial = File(target.parentFile, target.name + ".part")
            response.body!!.byteStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
            if (!partial.renameTo(target)) throw ServerFailure("远端下载结果无法落盘")
        }
    }

    private fun send(binding: VideoRemoteEndpointBinding, request: Request.Builder): String =
        client.newCall(request.withAuth(binding)).execute().use { response ->
            val body = response.body?.byteStream()?.let { RemoteHttp.readLimitedBody(it) } ?: ByteArray(0)
            if (!response.isSuccessful) throw ServerFailure("远端请求失败：HTTP " + response.code)
            String(body, Charsets.UTF_8)
        }

    private fun get(url: HttpUrl): Request.Builder = Request.Builder().url(url).header("Accept", "application/json")

    private fun post(binding: VideoRemoteEndpointBinding, json: JSONObject, segment: String): Request.Builder =
        Request.Builder().url(binding.url(segment)).header("Accept", "application/json")
            .post(json.toString().toRequestBody(JSON))

    private fun Request.Builder.withAuth(binding: VideoRemoteEndpointBinding): Request {
        binding.apiKey?.let { header("Authorization", "Bearer $it") }
        return build()
    }

    private fun VideoRemoteEndpointBinding.url(vararg segments: String): HttpUrl {
        val builder = baseUrl.toHttpUrl().newBuilder()
        segments.forEach { builder.addPathSegment(it) }
        return builder.build()
    }

    private companion object {
        const val POLL_MILLIS = 2_000L
        val VIDEO_KEYS = listOf("videos", "gifs", "images")
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
