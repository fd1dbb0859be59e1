package com.ralbetro.mca

import org.json.JSONObject

/*
 * One SDXL phase request as its worker gets it. Worked out from CoroutineTask kind 6 (the request
 * JSON sent to the phase worker: every field below, in that order), SdxlImageExecutionContract's
 * validateRequest (profile id and revision, model fingerprint, steps, target size and conditioning
 * artifact checked against the expected execution) and RequestContinuation kind 2 (the request is
 * copied with the runtime session's profile before the phase runs). Paths a phase does not use are
 * null (absent from the JSON).
 */

/** An SDXL phase request. */
data class SdxlRequest(
    @JvmField val requestId: String,
    @JvmField val phase: SdxlImagePhase,
    @JvmField val runtimeProfile: SdxlQnnRuntimeProfile,
    @JvmField val sourceArtifactProducerHtpArch: Int?,
    @JvmField val profileId: String,
    @JvmField val profileRevision: Int,
    @JvmField val modelFingerprint: String,
    @JvmField val steps: Int,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int,
    @JvmField val bundleRoot: String,
    @JvmField val paramsJson: String,
    @JvmField val embeddingsPath: String?,
    @JvmField val latentPath: String?,
    @JvmField val metadataPath: String?,
    @JvmField val outputPath: String?,
    @JvmField val journalPath: String,
    @JvmField val conditioningArtifactSha256: String,
    @JvmField val expectedVaeEncoderContextSha256: String?,
    @JvmField val inputTensorPath: String?,
    @JvmField val maskTensorPath: String?,
    @JvmField val fullMaskTensorPath: String?,
    @JvmField val sourceLatentPath: String?,
    @JvmField val sourceMetadataPath: String?,
) {
    val width: Int get() = targetWidth
    val height: Int get() = targetHeight
}

/** The request under the name the phase runner reads it by. */
typealias SdxlPhaseRequest = SdxlRequest

/** The phase's name in the worker request. */
val SdxlImagePhase.wireName: String get() = value

/** The QNN runtime profile as the phase worker reads it: its JSON (directories and HTP arch). */
fun SdxlQnnRuntimeProfile.wireName(): String = toJson().toString()

/**
 * The checks a phase request's params JSON passes before it is sent: what the worker needs to
 * run a phase at all (a positive size and step count where given, and a seed that is a number).
 */
object SdxlParams {
    @JvmStatic
    fun validate(params: JSONObject) {
        for (key in listOf("width", "height", "steps")) {
            if (params.has(key)) {
                require(params.optInt(key, 0) > 0) { "SDXL params $key must be positive." }
            }
        }
        if (params.has("seed")) {
            require(params.opt("seed") is Number) { "SDXL params seed must be a number." }
        }
    }
}
