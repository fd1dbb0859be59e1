/*
 * Runs one local text-to-image generation. It normalizes the options and checks the model, prompt,
 * cancel flag and runtime options. It then points the shared engine holder at the requested engine
 * and either hands off to the Qwen OpenCL runner or releases the chat engine and dispatches by
 * engine type. The cancelled, running and currentJob objects are shared state passed in from
 * outside. Native libraries and the result store are passed to runners as lambdas, so their Lazy
 * values are read only if a runner calls them.
 */
package com.ralbetro.mca

import android.content.Context
import app.bridge2.ViewModelActionDispatcher
import app.ui.DispatchingLambda
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class LocalImageGenerator(
    private val config: GenerationOptions,
    private val request: EngineModel,
    private val prompt: String,
    private val cancelled: AtomicBoolean,
    private val engineHolder: LastEngineHolder,
    private val callback: DispatchingLambda,
    private val running: AtomicBoolean,
    private val context: Context,
    private val currentJob: AtomicReference<Any?>,
    private val chatEngine: Lazy<ChatEngineManager>,
    private val resultStore: Lazy<*>,
    private val qnnLibrary: Lazy<*>,
    private val mnnLibrary: Lazy<*>,
    private val qnnContext: Lazy<*>,
    private val sdCppLibrary: Lazy<*>,
) {

    /** 执行本地生成并在结束后清理 cancelled/engine 临时状态。 */
    suspend fun generate(scope: CoroutineScope): LocalImageResult {
        // All validation and every runner below use these normalized options, never the raw
        // config.
        val savedRequest = SupportUtils.normalizeOptions(config)
        // The finally block runs on every exit, including the early OpenCL return and any
        // validation error thrown here.
        try {
            // 校验模型文件与输入
            LocalImageModelUtils.getValidationError(request)?.let { error(it) }
            require(prompt.isNotBlank()) { "请输入图片描述。" }
            // A stop requested before any work starts aborts here, without touching the engine or
            // any native runtime.
            if (cancelled.get()) throw IllegalArgumentException("本地生图已停止")
            SupportUtils.validateImageRequest(savedRequest, true)
            validateRuntimeOptions(savedRequest, request.engine)
            val engine = request.engine
            // selectEngine is called only when the holder's last engine differs from this
            // request's engine.
            if (engineHolder.state.lastEngine != engine) {
                engineHolder.state.selectEngine(engine)
            }
            // This path returns before the chat-engine release below, so a running chat engine
            // stays loaded during OpenCL generation.
            if (LocalImageModelUtils.isQwenImageOpenClBundle(request)) {
                return QwenImageOpenClRunner.generate(
                    engineHolder.state.openClRuntime,
                    request,
                    prompt,
                    savedRequest,
                    callback,
                )
            }
            // 先释放对话引擎并复位 running 标记
            if (running.get()) {
                // The release sits in a try block so that running is always reset, even if release
                // throws; the exception still propagates.
                try {
                    chatEngine.value.release()
                } finally {
                    running.set(false)
                }
            }
            return runImage(scope, savedRequest)
        } finally {
            // Cleanup happens only while the holder still shows this request's engine; if
            // lastEngine now differs, both it and the cancel flag are left unchanged.
            if (engineHolder.state.lastEngine == request.engine) {
                engineHolder.state.lastEngine = null
                cancelled.set(false)
            }
        }
    }

    /** 按引擎类型分派到对应的本地生图实现。 */
    private suspend fun runImage(
        scope: CoroutineScope,
        savedRequest: GenerationOptions,
    ): LocalImageResult {
        val engine = request.engine
        if (engine == EngineType.MEDIATEK_NEURON) {
            // The dispatcher wraps the shared cancelled flag, so a stop request reaches the Neuron
            // run.
            return engineHolder.generateImage(request, prompt, savedRequest, ViewModelActionDispatcher(cancelled, 6), callback)
        }
        if (engine == EngineType.QNN_HTP) {
            // Each native run gets its own session, and the finally block closes its handle
            // whether the run succeeds, fails or is cancelled.
            val session = ImageRunSession()
            try {
                val job = QnnImageRunner.start(
                    scope,
                    engineHolder,
                    request,
                    prompt,
                    savedRequest,
                    context,
                    callback,
                    { resultStore.value },
                    { qnnLibrary.value },
                    { mnnLibrary.value },
                    { qnnContext.value },
                    cancelled,
                    currentJob,
                    session,
                )
                // The result of the started job is returned through the awaiter.
                return QnnImageAwaiter.awaitImage(job)
            } finally {
                session.nativeHandle?.close()
            }
        }
        require(engine != EngineType.QNN_HTP) {
            "QNN/QAIRT 本地生图 runner 尚未打包。该引擎包需要骁龙 NPU runtime、完整 QNN context/bin 组件，并通过 1-step smoke test 后才能生成。"
        }
        // Any engine other than the MediaTek, QNN, MNN and stable-diffusion.cpp cases ends in the
        // else branch and throws.
        return when (engine) {
            EngineType.MNN_DIFFUSION -> {
                val session = ImageRunSession()
                try {
                    MnnDiffusionRunner.generate(
                        scope,
                        engineHolder,
                        request,
                        prompt,
                        savedRequest,
                        context,
                        callback,
                        { mnnLibrary.value },
                        { resultStore.value },
                        cancelled,
                        session,
                    )
                } finally {
                    session.nativeHandle?.close()
                }
            }
            EngineType.STABLE_DIFFUSION_CPP -> {
                val session = ImageRunSession()
                try {
                    StableDiffusionCppRunner.generate(
                        scope,
                        engineHolder,
                        request,
                        prompt,
                        savedRequest,
                        context,
                        callback,
                        { sdCppLibrary.value },
                        { resultStore.value },
                        cancelled,
                        session,
                    )
                } finally {
                    session.nativeHandle?.close()
                }
            }
            else -> throw IllegalArgumentException("当前仅支持 stable-diffusion.cpp 或 MNN-Diffusion 本地图像引擎。")
        }
    }

}
