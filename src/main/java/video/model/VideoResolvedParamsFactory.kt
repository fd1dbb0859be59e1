package video.model

private typealias VideoResolvedParamsNew = VideoResolvedParams

/** Kotlin callers build a VideoResolvedParams with named arguments; the first parameter keeps positional calls on the constructor. */
fun VideoResolvedParams(named: Unit = Unit, width: Long, height: Long, frames: Long, fps: Long, steps: Long, sampler: String?, guidance: DecimalValue?, flowShift: DecimalValue?, seed: Long, promptSha256: String?, negativePromptSha256: String?, imageRef: VideoInputBinding?, engine: String?, externalBackend: String?, loraSpecs: List<*>?): VideoResolvedParams = VideoResolvedParamsNew(width, height, frames, fps, steps, sampler, guidance, flowShift, seed, promptSha256, negativePromptSha256, imageRef, engine, externalBackend, loraSpecs)
