package com.ralbetro.mca

/*
 * An image model's execution profile as ChatWorkerUtils.animaPreviewProfile assembles it: which
 * runtime and architecture run it, its sampler, text encoder, latent codec and tensor profiles, how
 * it is isolated, its generation defaults and limits, and how it batches. The enums it names are
 * the existing ones (ChatWorkerUtils' import aliases: ImageSampler = SchedulerAlgorithm,
 * NoiseSchedule = PredictionType, PromptPadding = PadRule, TextEncoderBackend = TokenizerBackend,
 * TensorLayoutSource = TensorLayout, PrecisionSource = DiskDataType, ConditioningSource =
 * ConversionStrategy, LatentScaleSource = ScalingLocation, ExecutionIsolation = WorkerStrategy);
 * the catalog's own form of the same profile is AppUtils2.catalogProfile (ExecutionProfileSpec).
 */

/** How the sampler runs: algorithm, noise schedule and the step range with its default. */
data class SamplerProfile(
    val sampler: SchedulerAlgorithm,
    val schedule: PredictionType,
    val defaultSteps: Int,
    val minSteps: Int,
    val maxSteps: Int,
)

fun samplerProfile(
    sampler: SchedulerAlgorithm,
    schedule: PredictionType,
    defaultSteps: Int,
    minSteps: Int,
    maxSteps: Int,
): SamplerProfile {
    return SamplerProfile(sampler, schedule, defaultSteps, minSteps, maxSteps)
}

/** The text encoder: its tokenizer backend, the token limit, whether the runtime tokenizes natively, and how prompts are padded. */
data class TextEncoderProfile(
    val backend: TokenizerBackend,
    val maxTokens: Int,
    val nativeTokenizer: Boolean,
    val padding: PadRule,
)

fun textEncoderProfile(
    backend: TokenizerBackend,
    maxTokens: Int,
    nativeTokenizer: Boolean = false,
): TextEncoderProfile {
    return TextEncoderProfile(backend, maxTokens, nativeTokenizer, PadRule.MODEL_DECLARED)
}

/** Where the latent encoder and decoder run. */
enum class LatentEncoderSource { RUNTIME_NATIVE }

enum class LatentDecoderSource { RUNTIME_NATIVE }

/** The latent codec: where encoding and decoding run, the batch it codes at once and its tile size. */
data class LatentCodecProfile(
    val encoder: LatentEncoderSource,
    val decoder: LatentDecoderSource,
    val batchSize: Int,
    val tileSize: Int,
)

fun latentCodecProfile(
    encoder: LatentEncoderSource,
    decoder: LatentDecoderSource,
    batchSize: Int,
    tileSize: Int,
): LatentCodecProfile {
    return LatentCodecProfile(encoder, decoder, batchSize, tileSize)
}

/** The model's tensors: layout, latent scale, latent and image shapes, weight and activation precision, conditioning and latent scaling. */
data class ModelTensorProfile(
    val layout: TensorLayout,
    val latentScale: Double,
    val latentShape: List<Int>,
    val imageShape: List<Int>,
    val weightPrecision: DiskDataType,
    val activationPrecision: DiskDataType,
    val conditioning: ConversionStrategy,
    val latentScaling: ScalingLocation,
)

/** How a run is isolated from the app (in process, or in a worker). */
data class ImageExecutionProfile(
    val isolation: WorkerStrategy = WorkerStrategy.IN_PROCESS,
)

/** What a run uses when the request leaves it open: size, steps, CFG scale, whether CFG is used, the negative prompt. */
data class GenerationDefaults(
    val size: Int,
    val steps: Int,
    val cfgScale: Double,
    val useCfg: Boolean,
    val negativePrompt: String,
)

fun generationDefaults(
    size: Int,
    steps: Int,
    cfgScale: Double,
    useCfg: Boolean,
    negativePrompt: String,
): GenerationDefaults {
    return GenerationDefaults(size, steps, cfgScale, useCfg, negativePrompt)
}

/** What a request may ask for: samplers, width and height ranges with their steps, and which options the model takes. */
data class GenerationLimits(
    val samplers: Set<SchedulerAlgorithm>,
    val minWidth: Int,
    val maxWidth: Int,
    val minHeight: Int,
    val maxHeight: Int,
    val widthStep: Int,
    val heightStep: Int,
    val negativePrompt: Boolean,
    val imageInput: Boolean,
    val mask: Boolean,
    val minClipSkip: Int = 0,
)

/** How many images one run may make, how many at once, and the latent shape they share. */
data class BatchSupport(
    val maxImages: Int,
    val maxParallel: Int,
    val latentShape: List<Int>,
)

/** An image model's whole profile. */
data class ImageModelProfile(
    val id: String,
    val displayName: String,
    val runtime: ImageRuntime,
    val architecture: SdxlPhase,
    val family: ModelVariant,
    val sampler: SamplerProfile,
    val textEncoder: TextEncoderProfile,
    val latentCodec: LatentCodecProfile,
    val tensors: ModelTensorProfile,
    val execution: ImageExecutionProfile,
    val defaults: GenerationDefaults,
    val limits: GenerationLimits,
    val batchSupport: BatchSupport? = null,
)

/** A profile, single-image until batch support is given. */
fun imageModelProfile(
    id: String,
    displayName: String,
    runtime: ImageRuntime,
    architecture: SdxlPhase,
    family: ModelVariant,
    sampler: SamplerProfile,
    textEncoder: TextEncoderProfile,
    latentCodec: LatentCodecProfile,
    tensors: ModelTensorProfile,
    execution: ImageExecutionProfile,
    defaults: GenerationDefaults,
    limits: GenerationLimits,
): ImageModelProfile {
    return ImageModelProfile(id, displayName, runtime, architecture, family, sampler, textEncoder, latentCodec, tensors, execution, defaults, limits)
}
