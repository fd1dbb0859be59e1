/*
 * Generates a requested number of images from a cloud image API, splitting the work into provider
 * requests of at most the provider's per-request limit. Each pass builds a format-specific JSON
 * request, runs it through ImageApiClient, parses the reply (polling when DashScope hands back a
 * task id) and adds the images to one list. The loop ends once the list reaches the requested
 * count, and the result also counts the provider requests used. The action dispatcher extension
 * hands each dispatch kind and its array index to a handler chosen by the kind's ordinal.
 */
package com.ralbetro.mca

import dispatch.ActionDispatcher
import dispatch.DispatchKind
import app.dispatch.TransactionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object CloudImageGenerator {

    /**
     * Every failure surfaces as an exception: check and error throw IllegalStateException, require
     * throws IllegalArgumentException. Images from batches that already succeeded are dropped when
     * a later batch fails.
     */
    internal suspend fun CoroutineScope.generateImages(
        rawConfig: CloudApiConfig,
        client: ImageApiClient,
        request: CloudImageRequest
    ): CloudImageBatchResult {
        val config = ChatProfileResolver.normalizeImageConfig(rawConfig, false)
        check(config.isImageConfigured()) {
            "当前云端 API 未配置可用的生图协议。请启用 OpenAI Images、DashScope Image 或自定义路径，并填写生图模型。"
        }
        // endpoint is used only to choose capabilities; the request-building steps below read
        // config.
        val endpoint = ChatProfileResolver.normalizeImageConfig(config, false)
        // maxNativeCount is the most images asked for in one request: 1 for DashScope and custom
        // paths, 1 for a dall-e-3 model on OpenAI Images, otherwise 8.
        val capabilities = when (endpoint.imageApiFormat) {
            ImageApiFormat.DASHSCOPE_IMAGE -> CloudImageCapabilities(1)
            ImageApiFormat.CUSTOM_PATH -> CloudImageCapabilities(1)
            ImageApiFormat.OPENAI_IMAGES -> CloudImageCapabilities(
                if (endpoint.imageModel.startsWith("dall-e-3", ignoreCase = true)) 1 else 8
            )
        }
        // No supported format accepts a separate negative prompt.
        val negativePrompt = request.negativePrompt
        // A null or blank negative prompt passes, while any other text stops the call before a
        // request is sent.
        require(negativePrompt == null || negativePrompt.isBlank()) {
            "${config.imageApiFormat.displayName} does not support a separate negative prompt; " +
                "edit or explicitly omit it before submission."
        }

        val images = mutableListOf<CloudImageResult>()
        var consumedProviderRequests = 0
        // With count 10 and a limit of 8, the first pass asks for 8 and the second for 2, so
        // consumedProviderRequests ends at 2. With a count of 0 the loop never runs and the result
        // holds no images and 0 requests.
        while (images.size < request.count) {
            // Throws CancellationException between batches if the coroutine was cancelled, so no
            // further provider request is sent.
            currentCoroutineContext().ensureActive()
            val batchCount = minOf(
                request.count - images.size,
                capabilities.maxNativeCount
            )
            val model = config.imageModel
            // A size on the request overrides the configured default.
            val imageSize = request.size ?: config.imageSize
            val httpRequest = when (config.imageApiFormat) {
                ImageApiFormat.OPENAI_IMAGES -> {
                    val submit = JSONObject()
                        .put("model", model.trim())
                        .put("prompt", request.positivePrompt)
                        .put("n", batchCount)
                        .put("size", ImageApiClient.normalizeSize(imageSize))
                    // gpt-image models reject the response_format field.
                    if (!model.startsWith("gpt-image", ignoreCase = true)) {
                        // Asks for images inline as base64 instead of as URLs.
                        submit.put("response_format", "b64_json")
                    }
                    val builder = Request.Builder()
                        .url(ImageApiClient.buildUrl(config.baseUrl, config.resolveImageEndpointPath()))
                        .header("Accept", "application/json")
                    ChatProfileResolver.applyAuthHeaders(builder, config)
                    builder
                        .post(submit.toString().toRequestBody(ImageApiClient.JSON_MEDIA_TYPE))
                        .build()
                }
                ImageApiFormat.DASHSCOPE_IMAGE -> {
                    // DashScope takes the prompt as a chat-style user message, and its size uses
                    // '*' as the separator, so a size of 1024x1024 becomes 1024*1024.
                    val submit = JSONObject()
                        .put("model", model.trim())
                        .put("input", JSONObject().put("messages", JSONArray().put(
                            JSONObject().put("role", "user")
                                .put("content", JSONArray().put(JSONObject().put("text", request.positivePrompt)))
                        )))
                        .put("parameters", JSONObject()
                            .put("size", ImageApiClient.normalizeSize(imageSize).replace('x', '*'))
                            .put("n", batchCount))
                    // This branch sets a Bearer Authorization header from the API key itself
                    // instead of calling applyAuthHeaders.
                    Request.Builder()
                        .url(ImageApiClient.buildUrl(config.baseUrl, config.resolveImageEndpointPath()))
                        .header("Authorization", "Bearer ${config.apiKey}")
                        .header("Accept", "application/json")
                        .post(submit.toString().toRequestBody(ImageApiClient.JSON_MEDIA_TYPE))
                        .build()
                }
                ImageApiFormat.CUSTOM_PATH -> {
                    val submit = JSONObject()
                        .put("model", model.trim())
                        .put("prompt", request.positivePrompt)
                        .put("n", batchCount)
                        .put("size", ImageApiClient.normalizeSize(imageSize))
                    val builder = Request.Builder()
                        .url(ImageApiClient.buildUrl(config.baseUrl, config.resolveImageEndpointPath()))
                        .header("Accept", "application/json")
                    ChatProfileResolver.applyAuthHeaders(builder, config)
                    builder
                        .post(submit.toString().toRequestBody(ImageApiClient.JSON_MEDIA_TYPE))
                        .build()
                }
            }
            // The lambda gives the client a description of the request.
            val body = client.executeRequest(httpRequest) {
                client.describeRequest(config, httpRequest)
            }
            val response = when (config.imageApiFormat) {
                ImageApiFormat.OPENAI_IMAGES -> client.parseOpenAiImages(body)
                ImageApiFormat.DASHSCOPE_IMAGE -> {
                    val root = JSONObject(body)
                    // An error message found in the JSON body fails the batch before any images
                    // are read.
                    ImageApiClient.extractErrorMessage(root)?.let { error(it) }
                    // A missing output object or task_id gives an empty id, which selects direct
                    // parsing.
                    val taskId = root.optJSONObject("output")?.optString("task_id") ?: ""
                    // An asynchronous submission returns a task id that has to be polled.
                    if (taskId.isNotBlank()) {
                        client.pollTask(config, taskId)
                    } else {
                        client.parseGenerateResponse(config, body)
                    }
                }
                ImageApiFormat.CUSTOM_PATH -> client.parseGenerateResponse(config, body)
            }
            // The batch must return exactly batchCount images; fewer or more fails the whole call.
            require(response.size == batchCount) {
                "${config.imageApiFormat.displayName} returned ${response.size} image(s); " +
                    "expected $batchCount."
            }
            images += response
            consumedProviderRequests += 1
        }
        return CloudImageBatchResult(
            consumedProviderRequests,
            request.count,
            images
        )
    }

    /**
     * Kinds with ordinal 1 or 2 go to their handlers along with their position in the array, and
     * every other ordinal is skipped.
     */
    internal suspend fun ActionDispatcher.dispatchAll(kinds: Array<DispatchKind>, scope: TransactionScope) {
        kinds.forEachIndexed { index, kind ->
            // The first kind needs no dispatch.
            when (kind.ordinal) {
                1 -> handleSecondKind(scope, index)
                2 -> handleThirdKind(scope, index)
            }
        }
    }
}
