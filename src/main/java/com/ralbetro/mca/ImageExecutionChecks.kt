package com.ralbetro.mca

import app.chat3.GenerationMode
import org.json.JSONObject

/*
 * The checks ImageBundleSupport's validateProfileExecution / validateRuntimeOptions and
 * verifySplitSdxlPreviewEvidence call before native image execution starts: a request the resolved
 * profile cannot execute is refused with a code (UnsupportedExecutionException), which
 * encodeClipPromptTokens reports as "errorCode".
 */

/** A request the resolved image runtime or graph cannot execute; code is the machine-readable reason. */
class UnsupportedExecutionException(
    val code: String,
    message: String,
) : IllegalArgumentException(message)

/** Refuses the request before any native execution starts. */
fun rejectUnsupported(
    code: String,
    message: String,
): Nothing = throw UnsupportedExecutionException(code, message)

/**
 * Whether the profile's QNN graphs run the text encoder, UNet and VAE in one shared worker and expose a
 * live-preview callback: the VAE then decodes previews between steps without a second process.
 */
fun hasSharedQnnVaePreview(profile: ModelSpec): Boolean =
    profile.runtime == EngineType.QNN_HTP &&
        profile.graph.workerStrategy == WorkerStrategy.SHARED_TEXT_UNET_VAE &&
        profile.graph.vae != null &&
        profile.capabilities.supportsLivePreview

/** The inputs a task mode needs must be ones the profile's graphs accept. */
fun validateModeInputs(
    profile: ModelSpec,
    mode: GenerationMode,
) {
    val capabilities = profile.capabilities
    val profileId = profile.profileId
    when (mode) {
        GenerationMode.TEXT_TO_IMAGE ->
            if (capabilities.requiresInputImage || capabilities.requiresControlImage) {
                rejectUnsupported("task_mode_inputs_missing", "Profile " + profileId + " needs an input image for every request.")
            }
        GenerationMode.INPAINT ->
            if (!capabilities.supportsMask) {
                rejectUnsupported("task_mode_inputs_unsupported", "Profile " + profileId + " does not accept a mask image.")
            }
        GenerationMode.CONTROL ->
            if (profile.graph.controlNet == null) {
                rejectUnsupported("task_mode_inputs_unsupported", "Profile " + profileId + " has no control-image graph.")
            }
        else -> Unit
    }
}

/** A string field that must be present (it may be empty); any other value is malformed evidence. */
fun jsonString(
    json: JSONObject,
    key: String,
): String =
    json.opt(key) as? String ?: throw IllegalArgumentException(key + " evidence must be a string.")

/**
 * The prompt-weighting evidence the native CLIP encoder reports (encodeClipPromptTokens): weighted
 * token counts, the weight fingerprint, the execution digest and the stage the weights were bound at.
 * With requireBinding a result without a binding stage is refused; an empty prompt cannot carry weights.
 */
fun parsePromptWeightingEvidence(
    json: JSONObject,
    prompt: String,
    negativePrompt: String,
    requireBinding: Boolean,
): NativePromptEncodingEvidence {
    val positive = json.optInt("positiveWeightedTokenCount", -1)
    val negative = json.optInt("negativeWeightedTokenCount", -1)
    if (positive < 0 || negative < 0) {
        throw IllegalArgumentException("Native CLIP prompt-weighting evidence is incomplete.")
    }
    if (prompt.isEmpty() && positive > 0 || negativePrompt.isEmpty() && negative > 0) {
        throw IllegalArgumentException("Native CLIP prompt-weighting evidence names weights of an empty prompt.")
    }
    val bindingStage = json.optString("nativePromptBindingStage")
    if (requireBinding && bindingStage.isBlank()) {
        throw IllegalArgumentException("Native CLIP prompt-weighting evidence has no binding stage.")
    }
    return NativePromptEncodingEvidence(
        positive,
        negative,
        json.optString("promptWeightFingerprint"),
        json.optString("nativePromptExecutionSha256"),
        bindingStage,
        json.optBoolean("promptWeightingApplied", positive + negative > 0),
    )
}

/**
 * The prompt contract a pinned native-multilingual encoder is run under: the evidence's identity and
 * every pinned prompt-to-encoder asset (role, path, SHA-256, size), as JSON.
 */
fun nativePromptContract(evidence: ImageTextEncoderLanguageEvidence): String {
    val assets = org.json.JSONArray()
    for (item in evidence.promptToEncoderAssets as List<ImagePromptToEncoderAsset>) {
        assets.put(
            JSONObject()
                .put("role", item.role.name)
                .put("path", item.asset.relativePath)
                .put("sha256", item.asset.fingerprint)
                .put("sizeBytes", item.asset.sizeBytes),
        )
    }
    return JSONObject()
        .put("evidenceId", evidence.evidenceId)
        .put("evidenceSha256", evidence.evidenceSha256)
        .put("assets", assets)
        .toString()
}
