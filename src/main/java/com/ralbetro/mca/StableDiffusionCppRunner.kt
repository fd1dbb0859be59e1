/*
 * Runs one stable-diffusion.cpp image generation through the native bridge and returns the
 * produced images with sanitized execution evidence. run() loads the model bundle and resolves an
 * execution plan, switching to a Qwen turbo schedule when it qualifies. It can also prepare a
 * textual-inversion session, which it parks in sessionHolder. It then builds a JSON request, calls
 * the bridge while a coroutine pumps progress, and checks every executed parameter in the JSON
 * response against what was requested. Only after every check passes and no cancellation is seen
 * is the inversion session committed and recorded in the cache.
 */
package com.ralbetro.mca

import android.content.Context
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import progress.ProgressSink
import com.ralbetro.mca.LocalImageCancelledException as GenerationCancelledException

/**
 * Holds everything one generation needs. The bridge and the inversion cache are lazy: the cache is
 * only touched when textual inversions or a session exist, and the bridge only after all request
 * validation has passed.
 */
class StableDiffusionCppRunner(
    private val context: Context,
    private val eventSink: ProgressSink,
    private val baseRequest: GenerationOptions,
    private val loadedModel: EngineModel,
    private val reporter: ErrorSink,
    private val sessionHolder: InversionSessionHolder,
    private val scope: CoroutineScope,
    private val prompt: String,
    private val cancelFlag: AtomicBoolean,
    private val inversionCache: Lazy<MlSdInversionCache>,
    private val bridgeLazy: Lazy<NativeStableDiffusionBridge>,
) {

    /**
     * Throws IllegalArgumentException or IllegalStateException for setup, validation or
     * verification failures, and GenerationCancelledException when the native side or cancelFlag
     * reports cancellation; otherwise returns the ImageResult built from the verified response.
     */
    suspend fun run(): ImageResult {
        // Availability is checked before any model work; the localized failure message gets the
        // load error's message appended after a colon only when that message is non-blank.
        return if (!NativeStableDiffusionBridge.isAvailable()) {
            throw IllegalArgumentException(buildString {
                append("stable-diffusion.cpp 本地后端加载失败")
                NativeStableDiffusionBridge.getLoadError()?.message?.takeIf { it.isNotBlank() }
                    ?.let { append("：")
                        append(it) }
            })
        } else {
            val model = loadedModel
            // A non-null readiness diagnostic aborts the run before the bundle is resolved.
            val diagnostics = sdCppReadinessError(model)
            if (diagnostics != null) {
                throw IllegalStateException(diagnostics)
            } else {
                val fingerprint = resolveModelBundle(model)
                val bundle = fingerprint.family()
                // The fingerprint's directory must exist as a directory, since component
                // discovery, file verification and the native call all resolve paths against it.
                val bundleDir = File(fingerprint.directory).takeIf { it.isDirectory }
                    ?: throw IllegalStateException("stable-diffusion.cpp requires a complete model bundle directory.")
                // Fallback seed, used only when the request has none; the mask keeps the low 31
                // bits so the result is a non-negative Int, e.g. a time of 0x180000005 becomes 5.
                val seed = (System.currentTimeMillis() and 0x7fffffffL).toInt()
                val seededBase = baseRequest.copy(seed = baseRequest.seed ?: seed)
                var effectiveRequest = forBackend(seededBase, DiffusionBackend.STABLE_DIFFUSION_CPP)
                // The plan is resolved on the seeded request first and resolved again at 77 if
                // turbo is enabled, so candidateProfile always matches effectiveRequest.
                var candidateProfile = resolveExecutionPlan(model, effectiveRequest, bundleDir, bundle, true)
                // A single Qwen turbo LoRA at full weight switches to the turbo schedule
                val isTurboCandidate =
                    if (candidateProfile.profile.id() == "sdcpp.qwen-image-2.1" && baseRequest.loras.size == 1) {
                        // The single LoRA must be a LocalImagePreparedLora or the cast throws; its
                        // hash is lowercased before the lookup and its weight must be exactly 1.0.
                        val lora = baseRequest.loras.single() as LocalImagePreparedLora
                        lora.sha256.lowercase(Locale.ROOT) in qwenTurboLoraSha256 && lora.weight == 1.0
                    } else {
                        false
                    }
                val stepsValue =
                    if (isTurboCandidate) baseRequest.steps ?: 6 else baseRequest.steps
                // Turbo needs a step count in 4..8: with 6 it is enabled, while an explicit 10
                // leaves the ordinary schedule in place.
                val turboEnabled = isTurboCandidate && stepsValue != null && stepsValue in 4..8 &&
                    supportsQwenTurbo(baseRequest)
                if (turboEnabled) {
                    // The turbo request is rebuilt from baseRequest but keeps the seed already
                    // chosen, and fills in an empty negative prompt, cfgScale 1.0 and
                    // fixedSampling false only where the caller left them null.
                    effectiveRequest = forBackend(
                        baseRequest.copy(
                            negativePrompt = baseRequest.negativePrompt ?: "",
                            steps = stepsValue,
                            seed = effectiveRequest.seed,
                            cfgScale = baseRequest.cfgScale ?: 1.0,
                            fixedSampling = baseRequest.fixedSampling ?: false,
                        ),
                        DiffusionBackend.STABLE_DIFFUSION_CPP
                    )
                    candidateProfile = resolveExecutionPlan(model, effectiveRequest, bundleDir, bundle, true)
                }
                val modelProfile = candidateProfile.profile
                // Options are validated against the final profile and request, so the turbo
                // defaults are validated too.
                validateOptions(modelProfile, effectiveRequest)
                // An empty inversion list is treated like none, leaving snapshot null and skipping
                // the cache entirely.
                val textualIds = effectiveRequest.textualInversions().takeIf { it.isNotEmpty() }
                val snapshot = textualIds?.let {
                    // Both the capability and the feature flag must allow textual inversion; the
                    // later report therefore always receives true.
                    if (!modelProfile.capabilities().textualInversion || !modelProfile.features().textualInversion) {
                        throw IllegalArgumentException("The resolved stable-diffusion.cpp profile does not expose textual inversion.")
                    }
                    val assetSnapshot =
                        modelProfile.assetSnapshot
                            ?: throw IllegalArgumentException("stable-diffusion.cpp textual inversion is missing its exact execution-asset snapshot.")
                    val cache = inversionCache.value
                    // The cache prepares a session keyed by the model key, asset digest, profile
                    // id and format version.
                    cache.prepare(
                        it,
                        modelProfile.modelKey,
                        assetSnapshot.digest(),
                        modelProfile.id(),
                        modelProfile.formatVersion,
                        assetSnapshot
                    ).also { session ->
                        reportTextualInversion(
                            "STABLE_DIFFUSION_CPP",
                            modelProfile.capabilities().textualInversion && modelProfile.features().textualInversion,
                            session.state()
                        )
                    }
                }
                val variant = modelProfile.variant
                // Assigned even when null, so a session left by an earlier run is replaced before
                // this one proceeds.
                sessionHolder.session = snapshot
                // Components come from the resolved profile; a native multilingual profile must
                // also supply a text encoder, or the run fails.
                var components = fingerprint.withComponents(sdCppComponents(modelProfile, bundleDir))
                if (textEncoderMode(modelProfile) == TextEncoderMode.NATIVE_MULTILINGUAL) {
                    val textEncoder = multilingualTextEncoder(modelProfile, bundleDir)
                        ?: throw IllegalArgumentException("Native multilingual profile is missing its evidence-bound text encoder.")
                    components = components.withTextEncoder(textEncoder)
                }
                val sampling = candidateProfile.runtime.sampling
                // Output goes to a fresh UUID-named PNG under the app cache; the canonical path is
                // what the native side writes to.
                val outputDir = childDirectory(context.cacheDir, "local_image_outputs")
                ensureDirectory(outputDir)
                val outputFile = File(outputDir, "sdcpp-" + UUID.randomUUID() + ".png").canonicalFile
                // The finally at 281 removes the output file on every exit from this block.
                try {
                    // The alignment argument is 32 for QWEN_IMAGE_21 and 64 otherwise; the
                    // response must later report exactly these width and height.
                    val (width, height) = alignDimensions(
                        sampling.width,
                        sampling.height,
                        sampling.width,
                        sampling.height,
                        if (variant == ModelVariant.QWEN_IMAGE_21) 32 else 64
                    )
                    val steps = sampling.steps
                    // The thread count is resolved from the device default and the request, and
                    // the native response must echo it back.
                    val threads = resolveThreads(defaultThreadCount(), effectiveRequest.threads)
                    val seedValue = sampling.seed
                    val cfgScale = sampling.cfgScale
                    val distilledGuidance =
                        resolveOptionalDouble("distilledGuidance", effectiveRequest.distilledGuidance, 3.5)
                    val flowShift =
                        resolveOptionalDouble("flowShift", effectiveRequest.flowShift, defaultFlowShift(modelProfile))
                    val sampleMethod = sdCppSampleMethod(sampling.sampler)
                    val backendMode = resolveBackendMode(effectiveRequest.backendMode)
                    // The negative prompt is resolved from the request or the profile default,
                    // then fitted to the sampling parameters; the fitted text is what is sent and
                    // later compared.
                    val negativePrompt = fitNegativePrompt(
                        resolveNegativePrompt(effectiveRequest.negativePrompt, modelProfile.defaults().negativePrompt),
                        sampling.parameters()
                    ).text
                    validatePrompts(modelProfile, prompt.trim(), negativePrompt)
                    verifyBundleFiles(modelProfile, bundleDir)
                    // These option checks run after bundle files are verified but before the
                    // bridge is touched, so rejected requests never start native work.
                    if (effectiveRequest.mnnRunner != null) {
                        throw IllegalArgumentException("stable-diffusion.cpp does not support the MNN runner option.")
                    }
                    if (effectiveRequest.tokenEmbeddingMode != null) {
                        throw IllegalArgumentException("stable-diffusion.cpp no longer accepts tokenEmbeddingMode; its native tokenizer owns conditioning storage.")
                    }
                    val memoryMode = effectiveRequest.memoryMode
                    if (memoryMode != null && memoryMode != 0) {
                        throw IllegalArgumentException("stable-diffusion.cpp supports only memoryMode=0.")
                    }
                    // Request keys follow the resolved sampling values rather than the raw
                    // request, because the verification steps after 190 compare the response with
                    // these same values.
                    val request = nativeRequestBase(candidateProfile).put("prompt", prompt.trim())
                        .put("negativePrompt", negativePrompt).put("family", bundle.name)
                        .put("variant", variant.name).put("width", width).put("height", height)
                        .put("steps", steps).put("threads", threads).put("seed", seedValue)
                        .put("cfgScale", cfgScale).put("distilledGuidance", distilledGuidance)
                        .put("distilledGuidanceSpecified", effectiveRequest.distilledGuidance != null)
                        .put("flowShift", flowShift).put("flowShiftSpecified", effectiveRequest.flowShift != null)
                        .put("sampleMethod", sampleMethod).put("backendMode", backendMode)
                    appendRequestOptions(effectiveRequest, request)
                    val turboSchedule =
                        if (turboEnabled) buildQwenTurboSchedule(modelProfile, effectiveRequest.loras, steps) else null
                    if (turboSchedule != null) {
                        request.put("qwenTurboSchedule", turboSchedule)
                    }
                    // Every top-level key of the inversion evidence is copied in, overwriting any
                    // same-named key already set.
                    sessionHolder.session?.let { session ->
                        val evidence = session.state().evidenceJson(session.embeddings())
                        val keys = evidence.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            request.put(key, evidence.get(key))
                        }
                    }
                    components.writeTo(request)
                    // Progress is pumped concurrently during the blocking generate call.
                    val progressJob = scope.launch { pumpNativeProgress(eventSink, bridgeLazy) }
                    val response = try {
                        bridgeLazy.value.generate(
                            fingerprint.modelPath(),
                            fingerprint.directory,
                            request.toString(),
                            outputFile.canonicalPath
                        )
                    } finally {
                        // The finally runs even when generate throws. The pump is cancelled and
                        // joined first so it cannot publish after the final snapshot. The bridge
                        // is then shut down and sidecar files are deleted, with failures ignored.
                        progressJob.cancelAndJoin()
                        nativeProgress(bridgeLazy.value)?.let { eventSink.publish(it) }
                        runCatching { bridgeLazy.value.shutdown() }
                        for (file in sidecarFiles(outputFile)) {
                            runCatching { file.delete() }
                        }
                    }
                    // The response is a JSON string; a missing ok flag counts as failure.
                    val result = JSONObject(response)
                    if (!result.optBoolean("ok", false)) {
                        // A failure counts as cancellation when the native side says so or
                        // cancelFlag is set; otherwise the native failure path is taken.
                        if (!result.optBoolean("cancelled", false) && !cancelFlag.get()) {
                            nativeErrorMessage(result, "stable-diffusion.cpp image generation failed.")
                            throwNativeFailure(result, "stable-diffusion.cpp image generation failed.")
                        }
                        throw GenerationCancelledException()
                    }
                    // Plan verification runs first, then family- and variant-specific checks; the
                    // Qwen check also confirms the turbo schedule, which is null when turbo is
                    // off.
                    verifyExecutionPlan(candidateProfile, result)
                    if (bundle == ModelFamily.ANIMA) {
                        verifyAnimaExecution(result)
                    }
                    if (modelProfile.variant == ModelVariant.QWEN_IMAGE_21) {
                        verifyQwenImageExecution(result)
                        verifyQwenTurboSchedule(result, turboSchedule)
                    }
                    // optInt defaults to -1, so a missing width, height, steps or threads key
                    // fails the same way as a mismatch.
                    if (result.optInt("width", -1) != width || result.optInt("height", -1) != height) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the requested " + width + "x" + height + " dimensions.")
                    }
                    if (result.optInt("steps", -1) != steps) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the requested " + steps + " steps.")
                    }
                    if (result.optInt("threads", -1) != threads) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the requested " + threads + " threads.")
                    }
                    // A missing seed key fails explicitly, since getLong would otherwise throw a
                    // JSONException.
                    if (!result.has("seed") || result.getLong("seed") != seedValue) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the requested seed.")
                    }
                    verifyNumber(result, "cfgScale", cfgScale)
                    verifyDistilledGuidance(result, distilledGuidance, effectiveRequest.distilledGuidance != null)
                    verifyFlowShift(
                        result,
                        flowShift,
                        effectiveRequest.flowShift != null,
                        sampling.predictionType() == PredictionType.FLOW
                    )
                    // The sampler name is compared through samplerMatches rather than plain string
                    // equality.
                    if (!samplerMatches(sampling.sampler, result.optString("sampleMethod"))) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the resolved " + sampling.sampler + " sampler.")
                    }
                    if (!result.has("negativePrompt") || result.getString("negativePrompt") != negativePrompt) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute the resolved negative prompt.")
                    }
                    if (result.optString("backendMode") != backendMode) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not execute on backendMode=" + backendMode + ".")
                    }
                    // The native side must confirm its context was released; absence counts as
                    // failure.
                    if (!result.optBoolean("contextReleased", false)) {
                        throw IllegalArgumentException("stable-diffusion.cpp did not confirm native context release.")
                    }
                    // The record is built before images are collected so it reflects the inversion
                    // state used for this run.
                    val inversionState = sessionHolder.session?.state()
                    val record = executionRecord(result, inversionState)
                    val componentSelection = components.selectionEvidence(result)
                    val imageInput = imageInputEvidence(effectiveRequest, result)
                    // collectOutputImages receives the batch count, base seed, output path and
                    // whether an input image was used.
                    val images = collectOutputImages(
                        result,
                        effectiveRequest.batchCount,
                        seedValue,
                        outputFile,
                        effectiveRequest.inputImage() != null
                    )
                    recordImageInput(
                        result,
                        effectiveRequest.inputImage(),
                        effectiveRequest.denoiseStrength,
                        sampling.parameters(),
                        images
                    )
                    // componentSelection and imageInput are added to the response object itself
                    // before profile evidence wraps it.
                    val evidence = withProfileEvidence(
                        result.put("componentSelection", componentSelection).put("imageInput", imageInput),
                        modelProfile,
                        prompt.trim(),
                        negativePrompt
                    ).toString()
                    // Blank sanitized evidence is treated as fatal rather than returning a result
                    // without evidence.
                    val sanitized = sanitizeEvidence(evidence).takeIf { !it.isBlank() }
                        ?: throw IllegalStateException("stable-diffusion.cpp execution evidence could not be sanitized.")
                    // collectOutputImages must return at least one image, or first() throws; the
                    // first image becomes the primary path and type.
                    val primary = images.first()
                    val generated = ImageResult(primary.path, primary.mimeType, sanitized, primary.sizeBytes, images)
                    // This final cancellation check comes after the result is built but before the
                    // session commits, so a cancelled run never records a generation in the cache.
                    scope.coroutineContext.ensureActive()
                    if (cancelFlag.get()) {
                        throw GenerationCancelledException()
                    }
                    // When a session exists it is committed, closed and cleared from the holder
                    // before the cache records the evidence and output digests; any exception
                    // earlier leaves it in the holder uncommitted.
                    val session = sessionHolder.session
                    if (session != null) {
                        session.commit()
                        session.close()
                        sessionHolder.session = null
                        val cache = inversionCache.value
                        val state = session.state()
                        cache.update { cache.recordGeneration(state, record.evidenceDigest, record.outputDigest) }
                    }
                    generated
                } finally {
                    // Runs on success too; the returned images are whatever collectOutputImages
                    // produced from this path.
                    deleteQuietly(outputFile)
                }
            }
        }
    }

    companion object
}
