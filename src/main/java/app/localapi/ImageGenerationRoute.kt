package app.localapi

import app.chat3.GenerationMode
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImageResult
import java.net.Socket
import java.util.UUID
import localapi.LocalApiRegistry
import org.json.JSONObject
import workflow.McpRunCoordinator

/*
 * POST /v1/images/generations (ProviderProtocol's OpenAI Images path under a .../v1 Base URL) on the local API: the body read into an
 * ImageGenerationApiRequest (the OpenAI fields model, prompt, n, size "WxH", response_format, and the local ones the
 * request holds: negative_prompt, seed, steps, cfg_scale, sampler), the local image model it names (else the selected
 * one) run through the image coordinator the view model registered (McpRunCoordinator.generateImage, its image
 * runner), and the result answered in the coordinator's local API form (formatLocalApiResult); a failed run answers
 * the runner's message.
 */

/** The request the body holds; a body that is no JSON object, or has no prompt, is refused. */
fun parseImageGenerationRequest(body: String): ImageGenerationApiRequest {
    val json = JSONObject(body.ifBlank { "{}" })
    val prompt = json.optString("prompt").trim()
    require(prompt.isNotEmpty()) { "prompt is required." }
    val size = json.optString("size").split('x', 'X').mapNotNull { it.trim().toIntOrNull() }
    fun optInt(key: String): Int? = if (json.has(key) && !json.isNull(key)) json.optInt(key) else null
    return ImageGenerationApiRequest(
        body, json.optString("model").ifBlank { null }, prompt, json.optString("negative_prompt").ifBlank { null },
        size.getOrNull(0), size.getOrNull(1), json.optInt("n", 1), json.optString("response_format", "b64_json"),
        optInt("seed"), optInt("steps"), if (json.has("cfg_scale") && !json.isNull("cfg_scale")) json.optDouble("cfg_scale") else null,
        json.optString("sampler").ifBlank { null }, GenerationMode.TEXT_TO_IMAGE, null, null, null, null, null, null,
        emptyList<Any>(), null, emptyList<Any>(), null,
    )
}

/** The run's options: the request's settings over the model's defaults (text to image, no LoRAs). */
fun ImageGenerationApiRequest.toOptions(): LocalImageGenerationOptions =
    LocalImageGenerationOptions(
        negativePrompt, width, height, steps, null, seed, cfgScale, null, null, sampler, null, null, null, null, null,
        null, null, null, null, null, null, null, imageCount, null, null, null, null, null, 0x8000 or 0x800000 or 0x2000000,
    )

internal suspend fun ImageStreamContext.serveImageGeneration(socket: Socket, request: HttpRequest) {
    val coordinator = LocalApiRegistry.routes["images"] as McpRunCoordinator?
    if (coordinator == null) {
        LoopbackHttp.sendError(this, socket, "503 Service Unavailable", "engine_unavailable", "MCA engine is not attached.")
        return
    }
    val parsed = try {
        parseImageGenerationRequest(request.body)
    } catch (e: Exception) {
        LoopbackHttp.sendError(this, socket, "400 Bad Request", "invalid_request_error", e.message ?: "Invalid request body.")
        return
    }
    val state = coordinator.current()
    val wanted = parsed.model ?: state.selectedLocalImageModelId
    val model = (state.localImageModels as List<*>).filterIsInstance<LocalImageModelRecord>()
        .firstOrNull { wanted != null && it.matchesIdOrAlias(wanted) }
    if (model == null) {
        LoopbackHttp.sendError(this, socket, "404 Not Found", "model_not_found", "No local image model ${wanted.orEmpty()} is installed.")
        return
    }
    val options = parsed.toOptions()
    val requestId = request.headers["x-mca-request-id"] ?: ("img-" + UUID.randomUUID())
    val result = try {
        coordinator.generateImage(model, parsed.prompt, options) as LocalImageResult
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoopbackHttp.sendError(this, socket, "500 Internal Server Error", "image_generation_failed", e.message ?: e.javaClass.simpleName)
        return
    }
    LoopbackHttp.sendJson(this, socket, coordinator.formatLocalApiResult(model, result, options, requestId, requestId))
}
