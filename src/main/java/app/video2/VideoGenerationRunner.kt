/*
 * Runs one video generation attempt from start to finish and reports each stage and the final
 * outcome through the given AttemptReporter. It checks the model bundle and the manifest
 * fingerprint against the frozen input. It then runs the native pipeline through
 * VideoPlaybackCoroutine and checks the JSON that comes back against the frozen parameters.
 * Finally it encodes an MP4, either by finishing an encoder that was fed frames during the run or
 * by encoding the frame files afterwards. The shared cancelled flag on the reporter's core is
 * checked between steps, and a stop deletes the output directory.
 */
package app.video2

import android.content.Context
import app.importer.AgentSuspendTask
import app.agent4.WorkflowActionFunction
import app.model.download.BundleVerifier
import app.model.download.ChecksumMismatch
import app.model.download.Missing
import app.model.download.ModelProfileRegistry
import app.model.download.Ok
import app.model.download.SizeOnly
import app.model.download.Problems
import app.model.download.Ready
import app.model.download.SizeMismatch
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lorvadex.HttpRequestException
import lorvadex.ApprovalChangedEvent
import lorvadex.EncodedInfo
import lorvadex.FailedResult
import lorvadex.VideoMp4Encoder
import org.json.JSONObject
import video.model.DownloadError
import video.model.PipelineStage
import java.io.File
import kotlin.math.abs

/**
 * 视频生成任务 runner：校验模型资产、调用 native 生成帧并编码为视频。
 */
internal class VideoGenerationRunner(
    private val context: Context,
) {
    /**
     * The same bridge instance is handed to every VideoPlaybackCoroutine this runner creates.
     */
    internal val bridge = NativeStableDiffusionBridge()

    /**
     * Each failure, stop or success path calls reporter.finish and returns, and releases the
     * direct encoder first if one was started.
     */
    suspend fun generate(reporter: AttemptReporter) {
        val attemptId = reporter.attempt.attemptId
        val represent = reporter.core
        // If the execution JSON cannot be parsed, the attempt ends as INPUT_INVALID before any
        // stage is reported.
        val input = runCatching { parseVideoGenerationInput(reporter.executionJson) }.getOrElse {
            reporter.finish(Failed(DownloadError.INPUT_INVALID, "执行参数无法解析"))
            return
        }
        reporter.reportStage(PipelineStage.PREPARE_INPUTS, null, null)
        val profile = ModelProfileRegistry.defaultProfile
        val prepared = withContext(Dispatchers.IO) {
            // Verification touches model files on disk, so it runs on the IO dispatcher.
            BundleVerifier.verifyBundle(profile, input.modelRoot, null, 8)
        }
        // Any result other than Ready is treated as Problems and reduced to one error code and
        // message by problemOf.
        val preparedProblem = when (prepared) {
            is Ready -> null
            else -> problemOf(prepared as Problems)
        }
        if (preparedProblem != null) {
            reporter.finish(Failed(preparedProblem.first, preparedProblem.second))
            return
        }
        // The manifest fingerprint must equal the frozen snapshotId, so a model that changed since
        // the input was frozen is rejected.
        if (IdentityUtils.manifestFingerprint(profile) != input.snapshotId) {
            reporter.finish(Failed(DownloadError.MODEL_ROLE_MISMATCH, "模型清单指纹与冻结快照不一致"))
            return
        }
        // This is the last cancellation check before native work starts; stopping here leaves no
        // files behind.
        if (represent.cancelled) {
            reporter.finish(Stopped.INSTANCE)
            return
        }

        reporter.reportStage(PipelineStage.LOAD_MODEL, null, null)
        reporter.reportStage(PipelineStage.TEXT_ENCODE, null, null)
        val hasEngine = hasExecutionEngine(reporter.executionJson)
        val instrumentedPlayback = fullVaeEnabled(context)
        // 有执行引擎且未开启完整 VAE 时，帧直接送入编码器。
        val directEncoder = if (hasEngine && !instrumentedPlayback) {
            // The encoder is built with the reporter and the name of its cancelRequested method.
            // It is started before the native run so that frames can stream into it. A non-null
            // result from start is an error: the encoder is released and the attempt fails.
            VideoMp4Encoder(WorkflowActionFunction(0, reporter, AttemptReporter::class.java, "cancelRequested", "cancelRequested()Z", 0, 0, 15)).also { encoder ->
                encoder.start(input.width, input.height, input.frameRate, File(input.outputDirectory, "output.mp4"))
                    ?.let {
                        encoder.release()
                        reporter.finish(Failed(it.code, it.detail ?: "编码器未能启动"))
                        return
                    }
            }
        } else null
        // This stays null when there is no direct encoder, and the frames are then encoded after
        // the run instead.
        val requestFrameSink = directEncoder?.let(::VideoFrameForwarder)

        // coroutineScope waits for all coroutines launched inside the run before the native
        // response string is used.
        val nativeResponse = coroutineScope {
            VideoPlaybackCoroutine(
                context, attemptId, reporter.executionJson, input, bridge, represent,
                requestFrameSink,
            ).run()
        }
        // An unparseable native response still releases the encoder that was started at the top of
        // this method.
        val result = runCatching { JSONObject(nativeResponse) }.getOrElse {
            directEncoder?.release()
            reporter.finish(Failed(DownloadError.NATIVE_EXECUTION_FAILED, "native 返回了不可解析结果"))
            return
        }
        // optString returns an empty string for a missing status, so that case falls through to
        // "native 状态未知".
        when (result.optString("status")) {
            "succeeded" -> {
                val frameCount = result.optInt("frameCount", 0)
                val framesArray = result.optJSONArray("frames")
                val frames = if (framesArray == null) {
                    emptyList<String>()
                } else {
                    List(framesArray.length()) { index -> framesArray.getString(index) }
                }
                // Both counts must agree. For example, with input.frames=16, a frameCount of 16
                // but only 15 names in frames still fails.
                if (frameCount != input.frames || frames.size != frameCount) {
                    directEncoder?.release()
                    reporter.finish(Failed(DownloadError.MEDIA_VERIFY_FAILED, "帧数与冻结参数不一致"))
                    return
                }
                val effectiveObject = result.optJSONObject("effective")
                if (effectiveObject == null) {
                    directEncoder?.release()
                    reporter.finish(Failed(DownloadError.NATIVE_EXECUTION_FAILED, "native 未回显有效参数"))
                    return
                }
                effectiveObject.let { effective ->
                    val guidance = effective.optDouble("guidance", Double.NaN)
                    val flowShift = effective.optDouble("flowShift", Double.NaN)
                    val sampler = effective.optString("sampler")
                    // The checks run in order and the first mismatch wins. Integers must match
                    // exactly; guidance and flowShift allow a difference of up to 0.0005. For
                    // example, frozen 7.5 accepts 7.5004 but rejects 7.501.
                    val effectiveProblem =
                        checkNativeParam(input.width.toLong(), "width", effective)
                            ?: checkNativeParam(input.height.toLong(), "height", effective)
                            ?: checkNativeParam(input.frames.toLong(), "frames", effective)
                            ?: checkNativeParam(input.frameRate.toLong(), "fps", effective)
                            ?: checkNativeParam(input.steps.toLong(), "steps", effective)
                            ?: checkNativeParam(input.seed, "seed", effective)
                            ?: when {
                                !guidance.isFinite() || abs(guidance - input.guidance) > 0.0005 ->
                                    "native guidance=$guidance 与冻结值 ${input.guidance} 不一致"
                                !flowShift.isFinite() || abs(flowShift - input.flowShift) > 0.0005 ->
                                    "native flowShift=$flowShift 与冻结值 ${input.flowShift} 不一致"
                                sampler != input.sampler ->
                                    "native sampler=$sampler 与冻结值 ${input.sampler} 不一致"
                                else -> null
                            }
                    if (effectiveProblem != null) {
                        directEncoder?.release()
                        reporter.finish(Failed(DownloadError.NATIVE_EXECUTION_FAILED, effectiveProblem))
                        return
                    }
                    // The echoed parameters are saved beside the output. A later stop deletes them
                    // together with the output directory.
                    File(input.outputDirectory, "native-effective.json")
                        .writeText(effective.toString())
                    val externalBackend = effective.optString("externalBackend")
                    if (externalBackend.isNotBlank()) {
                        // Backend details are stored in the shared results map under this
                        // attempt's id, only when externalBackend is non-blank.
                        represent.results[attemptId] = JSONObject()
                            .put("externalBackend", externalBackend)
                            .put("fallback", effective.optString("externalBackendFallback"))
                            .put("reason", effective.optString("externalBackendReason"))
                            .toString()
                    }
                }
                // Native work finished, but a cancel that arrived during it still discards the
                // whole output directory before encoding.
                if (represent.cancelled) {
                    directEncoder?.release()
                    deleteFileSafely(input.outputDirectory)
                    reporter.finish(Stopped.INSTANCE)
                    return
                }

                // DECODE is reported with frameCount as both progress values, because all frames
                // already exist at this point.
                reporter.reportStage(PipelineStage.DECODE, frameCount.toLong(), frameCount.toLong())
                reporter.reportStage(PipelineStage.ENCODE, null, null)
                val framesDirectory = File(input.outputDirectory, "frames")
                val outputFile = File(input.outputDirectory, "output.mp4")
                // With a direct encoder, the frames were already fed during the run, so finish
                // only finalizes the file. Otherwise AgentSuspendTask encodes on IO from the
                // frames directory, the native frame names and the output file.
                val encoded = if (directEncoder != null) {
                    directEncoder.finish()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    // The Java suspend lambda goes through dh.c0_2.block (its create / invokeSuspend), as the other
                    // launches of Java lambdas do: called directly, its invoke casts the library scope and continuation
                    // to the app's names.
                    withContext(
                        Dispatchers.IO,
                        dh.c0_2.block<Any?>(
                            AgentSuspendTask(
                                reporter, framesDirectory, frames, input, outputFile, null,
                            )
                        ) as suspend CoroutineScope.() -> ApprovalChangedEvent,
                    )
                }
                // Cancellation is checked again after encoding. On success only the frames
                // directory is removed, so output.mp4 and native-effective.json are kept.
                when (encoded) {
                    is EncodedInfo -> {
                        if (represent.cancelled) {
                            outputFile.delete()
                            deleteFileSafely(input.outputDirectory)
                            reporter.finish(Stopped.INSTANCE)
                        } else {
                            deleteFileSafely(framesDirectory)
                            reporter.finish(Succeeded)
                        }
                    }
                    // The HttpRequestException.INSTANCE result is handled like a stop: the partial
                    // output and its directory are deleted.
                    HttpRequestException.INSTANCE -> {
                        outputFile.delete()
                        deleteFileSafely(input.outputDirectory)
                        reporter.finish(Stopped.INSTANCE)
                    }
                    is FailedResult -> reporter.finish(Failed(encoded.code, encoded.detail))
                }
            }
            "cancelled" -> {
                directEncoder?.release()
                deleteFileSafely(input.outputDirectory)
                reporter.finish(Stopped.INSTANCE)
            }
            "failed" -> {
                // The native code name is mapped onto DownloadError; an unknown or empty name
                // falls back to NATIVE_EXECUTION_FAILED, and an empty detail becomes null.
                val code = runCatching { DownloadError.valueOf(result.optString("code")) }
                    .getOrDefault(DownloadError.NATIVE_EXECUTION_FAILED)
                directEncoder?.release()
                reporter.finish(Failed(code, result.optString("detail").ifEmpty { null }))
            }
            else -> {
                directEncoder?.release()
                reporter.finish(Failed(DownloadError.NATIVE_EXECUTION_FAILED, "native 状态未知"))
            }
        }
    }

    /**
     * Insufficient space takes priority over component problems. Otherwise the first Missing,
     * SizeMismatch or ChecksumMismatch in list order decides the error.
     */
    private fun problemOf(problems: Problems): Pair<DownloadError, String> {
        if (problems.insufficientSpaceBytes != null) {
            return DownloadError.DISK_FULL to "模型与暂存空间不足"
        }
        for (file in problems.components) {
            when (file) {
                is Missing -> return DownloadError.MODEL_MISSING to "缺少模型组件 ${file.file.role.name}"
                is SizeMismatch -> return file.code to "模型组件 ${file.file.role.name} 大小不符"
                is ChecksumMismatch -> return DownloadError.MODEL_CHECKSUM_MISMATCH to "模型组件 ${file.file.role.name} 校验和不符"
                is Ok, is SizeOnly -> {}
            }
        }
        // Reached when every component is Ok or SizeOnly but the result was still Problems.
        return DownloadError.MODEL_MISSING to "模型组件不完整"
    }

    companion object {
        /**
         * A missing key reads as Long.MIN_VALUE, so it counts as a mismatch unless the expected
         * value is Long.MIN_VALUE too.
         */
        internal fun checkNativeParam(expected: Long, key: String, effective: JSONObject): String? {
            val actual = effective.optLong(key, Long.MIN_VALUE)
            return if (actual != expected) {
                "native 参数 $key=$actual 与冻结值 $expected 不一致"
            } else {
                null
            }
        }
    }
}

/**
 * Returns true only for a non-empty "engine" string; malformed JSON gives false.
 */
internal fun hasExecutionEngine(json: String): Boolean =
    runCatching { JSONObject(json).optString("engine").isNotEmpty() }.getOrDefault(false)

/**
 * Deletion errors are swallowed, and `.let {}` makes the function return Unit whatever the
 * outcome.
 */
private fun deleteFileSafely(file: File) = runCatching { if (file.exists()) file.deleteRecursively() }.let {}

/**
 * A missing preference key reads as true, but any exception while reading gives false.
 */
internal fun fullVaeEnabled(context: Context): Boolean =
    runCatching {
        context.applicationContext.getSharedPreferences("mca_video_settings", Context.MODE_PRIVATE)
            .getBoolean("full_vae_enabled", true)
    }.getOrDefault(false)
