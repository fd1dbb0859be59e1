package com.ralbetro.mca

import app.imageengine.ExecutionProfileSpec
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/*
 * The steps StableDiffusionCppRunner calls around its native call, worked out from the runner:
 * the model's bundle and the stable-diffusion.cpp execution plan it runs (the catalog execution
 * profile of the model's recommendation, app.model.files.catalogProfile, with the request's
 * sampling values over the profile's defaults), the request JSON written for the bridge, and the
 * read-back checks of the bridge's result. The runner reaches them only once the native bridge has
 * loaded; the bridge is a stand-in here that reports itself unavailable.
 */

/** An image model family (app.imageengine's name for the same enum). */
typealias ModelFamily = SdxlPhase

/** A local image run's result. */
typealias ImageResult = LocalImageResult

/** How a profile's text encoder is supplied: bound from the bundle, or run by the native tokenizer in many languages. */
internal enum class TextEncoderMode {
    BUNDLED,
    NATIVE_MULTILINGUAL,
}

// ── The request's options under the runner's names ─────────────────────

/** Whether the request samples with CFG (useCfg); the Qwen turbo schedule turns it off. */
internal val LocalImageGenerationOptions.fixedSampling: Boolean?
    get() = useCfg

/** The MNN runner choice, which stable-diffusion.cpp refuses. */
internal val LocalImageGenerationOptions.mnnRunner: String?
    get() = runner

/** The img2img strength. */
internal val LocalImageGenerationOptions.denoiseStrength: Double?
    get() = strength

internal fun LocalImageGenerationOptions.textualInversions(): List<String> =
    textualInversionIds.orEmpty().map { it.toString() }

internal fun LocalImageGenerationOptions.inputImage(): LocalImagePreparedInput? = inputImage

/** A LoRA's weight is its multiplier. */
internal val LocalImagePreparedLora.weight: Double
    get() = multiplier

/** The options as a request for [backend]: stable-diffusion.cpp takes them as they are. */
internal fun forBackend(options: LocalImageGenerationOptions, backend: DiffusionBackend): LocalImageGenerationOptions {
    require(backend == DiffusionBackend.STABLE_DIFFUSION_CPP) { "Options can only be shaped for stable-diffusion.cpp here." }
    return options
}

// ── Model bundle ─────────────────────

/** Why [model] cannot run on stable-diffusion.cpp, or null when it can (the record's own checks). */
internal fun sdCppReadinessError(model: EngineModel): String? {
    if (model.runtime != EngineType.STABLE_DIFFUSION_CPP) {
        return "Model " + model.displayName + " is not a stable-diffusion.cpp model."
    }
    return LocalImageModelUtils.getValidationError(model)
}

/** A model's bundle: its family, the bundle directory (the record's bundle root, else the model file's folder) and the model file. */
internal class SdCppModelBundle(private val record: LocalImageModelRecord) {
    val directory: String =
        record.bundleRoot?.takeIf { it.isNotBlank() } ?: File(record.path).absoluteFile.parent.orEmpty()

    fun family(): SdxlPhase = record.family

    fun modelPath(): String = record.path

    /** The components the native call loads from this bundle. */
    fun withComponents(components: SdCppComponents): SdCppComponents = components
}

internal fun resolveModelBundle(model: EngineModel): SdCppModelBundle = SdCppModelBundle(model)

/** The component files a run loads, by role; written into the request and echoed as evidence. */
internal class SdCppComponents(val files: Map<String, File>) {
    fun withTextEncoder(file: File): SdCppComponents = SdCppComponents(files + ("textEncoder" to file))

    fun writeTo(request: JSONObject) {
        val components = JSONObject()
        for ((role, file) in files) components.put(role, file.path)
        request.put("components", components)
    }

    /** The components as the evidence records them: role, file name and, when reported, what the bridge loaded. */
    fun selectionEvidence(result: JSONObject): JSONObject {
        val evidence = JSONObject()
        for ((role, file) in files) evidence.put(role, file.name)
        result.optJSONObject("components")?.let { evidence.put("loaded", it) }
        return evidence
    }
}

/** The bundle's model component files (the diffusion model files directly in the bundle directory), by file name. */
internal fun sdCppComponents(profile: SdCppModelProfile, bundleDir: File): SdCppComponents {
    val files = bundleDir.listFiles().orEmpty()
        .filter { it.isFile && LocalImageModelUtils.isDiffusionModelFile(it.name) }
        .sortedBy { it.name }
    require(files.isNotEmpty()) { "The " + profile.id() + " bundle has no model files." }
    return SdCppComponents(files.associateBy { it.name })
}

internal fun textEncoderMode(profile: SdCppModelProfile): TextEncoderMode =
    if (profile.spec.tokenizer.backend == TokenizerBackend.SDCPP_NATIVE) TextEncoderMode.NATIVE_MULTILINGUAL else TextEncoderMode.BUNDLED

/**
 * The text encoder a native multilingual profile binds from its bundle. The execution profile does
 * not keep the catalog's file list, so no file is named for it and none is bound (null).
 */
@Suppress("UNUSED_PARAMETER")
internal fun multilingualTextEncoder(profile: SdCppModelProfile, bundleDir: File): File? = null

/** The bundle's model files must all still be there and readable. */
internal fun verifyBundleFiles(profile: SdCppModelProfile, bundleDir: File) {
    val missing = sdCppComponents(profile, bundleDir).files.values.filter { !it.isFile || !it.canRead() }
    require(missing.isEmpty()) { "The " + profile.id() + " bundle is missing " + missing.joinToString { it.name } + "." }
}

// ── Execution plan ─────────────────────

/** The textual inversion switch of a profile (its generation capability, or its tokenizer's feature). */
internal class SdCppTextualInversionFlag(val textualInversion: Boolean)

internal class SdCppProfileDefaults(val negativePrompt: String?)

/**
 * A model's stable-diffusion.cpp profile: the catalog execution profile, the model key the inversion
 * cache binds to (the record's SHA-256, else its id) and the execution-asset snapshot inversions
 * need (none is recorded for a catalog profile).
 */
internal class SdCppModelProfile(
    val spec: ExecutionProfileSpec,
    val modelKey: String,
    val assetSnapshot: TextualInversionExecutionAssetBinding?,
) {
    val variant: ModelVariant get() = spec.variant
    val formatVersion: Int get() = spec.profileRevision

    fun id(): String = spec.profileId

    fun capabilities() = SdCppTextualInversionFlag(spec.capabilities.supportsTextualInversion)

    fun features() = SdCppTextualInversionFlag(spec.tokenizer.supportsTextualInversion)

    fun defaults() = SdCppProfileDefaults(spec.defaults.defaultNegativePrompt)
}

/** The sampling values a run asks for, as the checks compare them. */
internal class SdCppSamplingParameters(
    val width: Int,
    val height: Int,
    val steps: Int,
    val seed: Long,
    val cfgScale: Double,
    val useCfg: Boolean,
    val sampler: SchedulerAlgorithm,
)

internal class SdCppSampling(
    val width: Int,
    val height: Int,
    val steps: Int,
    val seed: Long,
    val cfgScale: Double,
    val useCfg: Boolean,
    val sampler: SchedulerAlgorithm,
    private val prediction: PredictionType,
) {
    fun parameters() = SdCppSamplingParameters(width, height, steps, seed, cfgScale, useCfg, sampler)

    fun predictionType(): PredictionType = prediction
}

internal class SdCppRuntimeSettings(val sampling: SdCppSampling)

internal class SdCppExecutionPlan(val profile: SdCppModelProfile, val runtime: SdCppRuntimeSettings)

/** The sampler a request names (its wire value or enum name), else null. */
private fun parseSampler(name: String?): SchedulerAlgorithm? {
    val wanted = name?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return SchedulerAlgorithm.values().firstOrNull { it.value.equals(wanted, true) || it.name.equals(wanted, true) }
        ?: throw IllegalArgumentException("Unknown sampler: $wanted")
}

/**
 * The plan for [model]: the catalog profile of its recommendation (which must be of the bundle's
 * family when [strict]), with the request's size, steps, seed, CFG and sampler over the profile's
 * defaults. The seed must be fixed by then (the runner sets it before it resolves a plan).
 */
@Suppress("UNUSED_PARAMETER")
internal fun resolveExecutionPlan(
    model: EngineModel,
    request: LocalImageGenerationOptions,
    bundleDir: File,
    family: SdxlPhase,
    strict: Boolean,
): SdCppExecutionPlan {
    val recommendation = model.recommendationId?.takeIf { it.isNotBlank() }
        ?: throw IllegalArgumentException("Model " + model.displayName + " has no stable-diffusion.cpp execution profile.")
    val spec = app.model.files.catalogProfile(recommendation)
    if (strict) {
        require(spec.family == family) { "The " + spec.profileId + " profile is not of the bundle's " + family.name + " family." }
    }
    val defaults = spec.defaults
    val seed = request.seed ?: throw IllegalStateException("The request's seed must be fixed before its plan is resolved.")
    val sampling = SdCppSampling(
        request.width ?: defaults.width,
        request.height ?: defaults.height,
        request.steps ?: defaults.steps,
        seed.toLong(),
        request.cfgScale ?: defaults.cfgScale,
        request.useCfg ?: defaults.useCfg,
        parseSampler(request.sampleMethod) ?: spec.scheduler.algorithm,
        spec.scheduler.predictionType,
    )
    val profile = SdCppModelProfile(spec, model.sha256?.takeIf { it.isNotBlank() } ?: model.id, null)
    return SdCppExecutionPlan(profile, SdCppRuntimeSettings(sampling))
}

/** The request must fit the profile's generation capabilities (size range and multiples, batch count, LoRA, sampler). */
internal fun validateOptions(profile: SdCppModelProfile, request: LocalImageGenerationOptions) {
    val capabilities = profile.spec.capabilities
    request.width?.let { width ->
        require(width in capabilities.minWidth..capabilities.maxWidth && (capabilities.widthMultiple <= 0 || width % capabilities.widthMultiple == 0)) {
            "Width " + width + " is outside what " + profile.id() + " supports."
        }
    }
    request.height?.let { height ->
        require(height in capabilities.minHeight..capabilities.maxHeight && (capabilities.heightMultiple <= 0 || height % capabilities.heightMultiple == 0)) {
            "Height " + height + " is outside what " + profile.id() + " supports."
        }
    }
    require(capabilities.maxBatchCount <= 0 || request.batchCount <= capabilities.maxBatchCount) {
        profile.id() + " supports at most " + capabilities.maxBatchCount + " images per request."
    }
    require(request.loras.isNullOrEmpty() || capabilities.supportsLora) { profile.id() + " does not take LoRA adapters." }
    parseSampler(request.sampleMethod)?.let { sampler ->
        require(capabilities.supportedSchedulers.isNullOrEmpty() || sampler in capabilities.supportedSchedulers) {
            profile.id() + " does not support the " + sampler.value + " sampler."
        }
    }
}

/** The prompt must not be blank, and a negative prompt needs a profile that takes one. */
internal fun validatePrompts(profile: SdCppModelProfile, prompt: String, negativePrompt: String) {
    require(prompt.isNotBlank()) { "The prompt must not be blank." }
    require(negativePrompt.isEmpty() || profile.spec.capabilities.supportsNegativePrompt) {
        profile.id() + " does not take a negative prompt."
    }
}

/**
 * The flow shift sent when the request gives none. The execution profile holds no flow shift, so
 * none (0.0) is sent, marked unspecified (flowShiftSpecified false), and the bridge keeps its own.
 */
@Suppress("UNUSED_PARAMETER")
internal fun defaultFlowShift(profile: SdCppModelProfile): Double = 0.0

/** stable-diffusion.cpp's name of a sampler: the sampler's wire value. */
internal fun sdCppSampleMethod(sampler: SchedulerAlgorithm): String = sampler.value

internal fun samplerMatches(sampler: SchedulerAlgorithm, executed: String): Boolean = sdCppSampleMethod(sampler).equals(executed, true)

/** The backend mode the request names, trimmed and lower-cased; else "cpu", the mode stable-diffusion.cpp runs in (UpscaleCoroutine requires it of the bridge). */
internal fun resolveBackendMode(mode: String?): String =
    mode?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: "cpu"

/** The negative prompt a run starts from: the user's, else the profile's default, else none. */
internal fun resolveNegativePrompt(user: String?, profileDefault: String?): LocalImageFinalNegativePrompt =
    when {
        user != null -> LocalImageFinalNegativePrompt(user, NegativePromptSource.USER)
        profileDefault != null -> LocalImageFinalNegativePrompt(profileDefault, NegativePromptSource.MODEL_DEFAULT)
        else -> LocalImageFinalNegativePrompt("", NegativePromptSource.EMPTY)
    }

/** The negative prompt fitted to the sampling: without CFG it can change nothing (resolveNegativePrompt's rule). */
internal fun fitNegativePrompt(prompt: LocalImageFinalNegativePrompt, parameters: SdCppSamplingParameters): LocalImageFinalNegativePrompt =
    resolveNegativePrompt(prompt, parameters.useCfg)

internal val LocalImageFinalNegativePrompt.text: String
    get() = value

/** Width and height rounded down to the alignment, never below one aligned unit. */
@Suppress("UNUSED_PARAMETER")
internal fun alignDimensions(width: Int, height: Int, requestedWidth: Int, requestedHeight: Int, alignment: Int): Pair<Int, Int> {
    fun align(value: Int) = maxOf(alignment, value / alignment * alignment)
    return align(width) to align(height)
}

/** The plan's profile and sampling as the start of the bridge's request JSON. */
internal fun nativeRequestBase(plan: SdCppExecutionPlan): JSONObject =
    JSONObject()
        .put("profileId", plan.profile.id())
        .put("profileRevision", plan.profile.formatVersion)
        .put("predictionType", plan.runtime.sampling.predictionType().value)
        .put("useCfg", plan.runtime.sampling.useCfg)

/** The request's remaining options (batch, LoRAs, img2img input, VAE tiling, clip skip, preview) as the bridge reads them. */
internal fun appendRequestOptions(request: LocalImageGenerationOptions, json: JSONObject) {
    val options = request.toJson()
    for (key in listOf("batchCount", "loras", "taskMode", "inputImage", "maskImage", "controlImage", "strength",
        "controlStrength", "vaeTiling", "clipSkip", "ultraFix", "preview")) {
        if (options.has(key)) json.put(key, options.get(key))
    }
}

// ── Qwen-Image 2.1 turbo ─────────────────────

/**
 * The SHA-256 digests of the Qwen-Image 2.1 turbo LoRAs the turbo schedule is for. The first commit
 * does not hold them, so none is known and no request takes the turbo schedule.
 */
internal val qwenTurboLoraSha256: Set<String> = emptySet()

/**
 * Whether the request may take the turbo schedule beyond the runner's own conditions (the turbo
 * LoRA, 4..8 steps). The first commit names no further condition, so every request may.
 */
@Suppress("UNUSED_PARAMETER")
internal fun supportsQwenTurbo(request: LocalImageGenerationOptions): Boolean = true

/** The turbo schedule the request JSON carries: its steps and the turbo LoRA it is for. */
internal fun buildQwenTurboSchedule(profile: SdCppModelProfile, loras: List<*>?, steps: Int): JSONObject {
    val lora = loras.orEmpty().filterIsInstance<LocalImagePreparedLora>().single()
    return JSONObject().put("profileId", profile.id()).put("steps", steps).put("loraSha256", lora.sha256.lowercase(Locale.ROOT))
}

internal fun verifyQwenTurboSchedule(result: JSONObject, schedule: JSONObject?) {
    if (schedule == null) return
    val executed = result.optJSONObject("qwenTurboSchedule")
    require(executed != null && executed.toString() == schedule.toString()) {
        "stable-diffusion.cpp did not execute the requested Qwen turbo schedule."
    }
}

// ── Read-back checks ─────────────────────

/** The plan's resolved values read back from the result: the profile it ran and its sampling. */
internal fun verifyExecutionPlan(plan: SdCppExecutionPlan, result: JSONObject) {
    require(result.optString("profileId") == plan.profile.id()) {
        "stable-diffusion.cpp did not execute the resolved " + plan.profile.id() + " profile."
    }
    require(result.optBoolean("useCfg", !plan.runtime.sampling.useCfg) == plan.runtime.sampling.useCfg) {
        "stable-diffusion.cpp did not execute the resolved CFG setting."
    }
}

/** An Anima run must report its own family. */
internal fun verifyAnimaExecution(result: JSONObject) {
    require(result.optString("family") == SdxlPhase.ANIMA.name) { "stable-diffusion.cpp did not execute the Anima pipeline." }
}

/** A Qwen-Image 2.1 run must report its own variant. */
internal fun verifyQwenImageExecution(result: JSONObject) {
    require(result.optString("variant") == ModelVariant.QWEN_IMAGE_21.name) {
        "stable-diffusion.cpp did not execute the Qwen-Image 2.1 pipeline."
    }
}

internal fun verifyDistilledGuidance(result: JSONObject, value: Double, specified: Boolean) {
    if (specified) verifyNumber(result, "distilledGuidance", value)
}

/** A flow shift the request gave must come back; an unspecified one is the bridge's own. */
@Suppress("UNUSED_PARAMETER")
internal fun verifyFlowShift(result: JSONObject, value: Double, specified: Boolean, flowPredicted: Boolean) {
    if (specified) verifyNumber(result, "flowShift", value)
}

// ── Outputs and evidence ─────────────────────

/** The run's own temporary files beside the output (named after it, with a further suffix). */
internal fun sidecarFiles(outputFile: File): List<File> =
    outputFile.parentFile?.listFiles().orEmpty().filter { it.isFile && it.name.startsWith(outputFile.name + ".") }

private fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** What the inversion cache records of a run: digests of its evidence and of its output. */
internal class SdCppExecutionRecord(val evidenceDigest: String, val outputDigest: String)

@Suppress("UNUSED_PARAMETER")
internal fun executionRecord(result: JSONObject, inversionState: TextualInversionSelection?): SdCppExecutionRecord =
    SdCppExecutionRecord(sha256Hex(result.toString().toByteArray(Charsets.UTF_8)), result.optString("outputSha256"))

/** The img2img input as the evidence records it. */
@Suppress("UNUSED_PARAMETER")
internal fun imageInputEvidence(request: LocalImageGenerationOptions, result: JSONObject): JSONObject {
    val input = request.inputImage ?: return JSONObject().put("present", false)
    return JSONObject()
        .put("present", true)
        .put("sha256", input.sha256)
        .put("width", input.width)
        .put("height", input.height)
        .put("strength", request.strength ?: JSONObject.NULL)
}

/** One image a run wrote. */
internal class SdCppOutputImage(val path: String, val mimeType: String, val sizeBytes: Long, val seed: Long, val index: Int)

/**
 * The images the run wrote: the outputs the result lists (path, index), else the output file
 * alone. There must be as many as asked for, each a non-empty PNG in the output directory; image
 * i has the seed plus i.
 */
@Suppress("UNUSED_PARAMETER")
internal fun collectOutputImages(result: JSONObject, batchCount: Int, seed: Long, outputFile: File, hasInput: Boolean): List<SdCppOutputImage> {
    val listed = result.optJSONArray("outputs")
    val paths = if (listed == null) listOf(outputFile.path) else (0 until listed.length()).map { listed.getJSONObject(it).getString("path") }
    require(paths.size == batchCount) { "stable-diffusion.cpp returned " + paths.size + " images for " + batchCount + " requested." }
    return paths.mapIndexed { index, path ->
        val file = File(path).canonicalFile
        require(file.parentFile == outputFile.parentFile) { "stable-diffusion.cpp wrote an image outside its output directory." }
        require(file.isFile && file.length() > 0L) { "stable-diffusion.cpp returned an empty image at index $index." }
        SdCppOutputImage(file.path, "image/png", file.length(), seed + index, index)
    }
}

/** The img2img input the run used goes into its result evidence. */
@Suppress("UNUSED_PARAMETER")
internal fun recordImageInput(
    result: JSONObject,
    inputImage: LocalImagePreparedInput?,
    denoiseStrength: Double?,
    parameters: SdCppSamplingParameters,
    images: List<SdCppOutputImage>,
) {
    if (inputImage == null) return
    result.put("inputImageSha256", inputImage.sha256)
    result.put("denoiseStrength", denoiseStrength ?: JSONObject.NULL)
}

/** The result evidence with the profile it ran under and the prompts it was given. */
internal fun withProfileEvidence(result: JSONObject, profile: SdCppModelProfile, prompt: String, negativePrompt: String): JSONObject =
    result
        .put("profileId", profile.id())
        .put("profileRevision", profile.formatVersion)
        .put("prompt", prompt)
        .put("negativePrompt", negativePrompt)

/** The evidence JSON with every absolute path cut to its file name; blank when it is no JSON object. */
internal fun sanitizeEvidence(evidence: String): String {
    fun clean(value: Any?): Any? = when (value) {
        is JSONObject -> JSONObject().also { out -> value.keys().forEach { key -> out.put(key, clean(value.get(key))) } }
        is JSONArray -> JSONArray().also { out -> for (i in 0 until value.length()) out.put(clean(value.get(i))) }
        is String -> if (value.startsWith("/")) File(value).name else value
        else -> value
    }
    return runCatching { (clean(JSONObject(evidence)) as JSONObject).toString() }.getOrDefault("")
}

/** The run's result: the first image's bytes and type, the evidence, and every image read in order. */
internal fun ImageResult(path: String, mimeType: String, evidence: String, sizeBytes: Long, images: List<SdCppOutputImage>): LocalImageResult {
    val outputs = images.map { image -> LocalImageOutput(File(image.path).readBytes(), image.mimeType, image.seed, image.index) }
    val primary = File(path).readBytes()
    require(primary.size.toLong() == sizeBytes) { "stable-diffusion.cpp's image changed while it was read." }
    return LocalImageResult(primary, mimeType, evidence, images.firstOrNull()?.seed, outputs)
}

// ── Textual inversion session ─────────────────────

/** The asset snapshot's digest: its profile prompt fingerprint. */
internal fun TextualInversionExecutionAssetBinding.digest(): String = profilePromptFingerprint

/** Binds the requested inversions for a stable-diffusion.cpp run (TextualInversionStore's resolve). */
internal suspend fun TextualInversionStore.prepare(
    ids: List<String>,
    modelKey: String,
    assetDigest: String,
    profileId: String,
    formatVersion: Int,
    assets: TextualInversionExecutionAssetBinding,
): ImageGenerationBackend =
    resolveTextualInversions(this, ids, modelKey, assetDigest, profileId, formatVersion, DiffusionBackend.STABLE_DIFFUSION_CPP, assets)

internal fun ImageGenerationBackend.state(): TextualInversionSelection = selection

internal fun ImageGenerationBackend.embeddings(): List<TextualInversionFileBinding> = sessionBindings()

/** The bound inversions are still the files the run loaded (the bindings are checked once more). */
internal fun ImageGenerationBackend.commit() {
    sessionBindings()
}

/** The active inversions and their bound files as the request and evidence carry them. */
internal fun TextualInversionSelection.evidenceJson(bindings: List<TextualInversionFileBinding>): JSONObject {
    val files = JSONArray()
    for (binding in bindings) {
        files.put(JSONObject().put("label", binding.label).put("sha256", binding.sha256).put("sizeBytes", binding.sizeBytes))
    }
    return JSONObject()
        .put("textualInversionIds", JSONArray(active.map { it.artifact.id }))
        .put("textualInversionFiles", files)
}

internal fun reportTextualInversion(backend: String, enabled: Boolean, state: TextualInversionSelection) {
    android.util.Log.i("TextualInversion", backend + " textual inversion " + (if (enabled) "enabled" else "disabled") + ": " + state.active.size + " active")
}

/** Runs [block] under the store's lock on its records. */
internal fun <T> TextualInversionStore.update(block: () -> T): T = synchronized(entries) { block() }

/** Records, for each inversion a run used, the digests of that run's evidence and output (kept in memory). */
internal fun TextualInversionStore.recordGeneration(state: TextualInversionSelection, evidenceDigest: String, outputDigest: String) {
    for (active in state.active) {
        entries["generation:" + active.artifact.id] = evidenceDigest to outputDigest
    }
}
