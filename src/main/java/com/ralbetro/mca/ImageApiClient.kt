package com.ralbetro.mca

import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The cloud image API client: sends the image requests that CloudImageGenerator builds,
 * reads OpenAI Images, DashScope and custom-path replies into CloudImageResults, polls DashScope's
 * asynchronous tasks and downloads images that a reply gives only by URL.
 * Worked out from CloudImageGenerator (generateImages), the saved frames of pollTask
 * (JsonParseContinuation), parseGenerateResponse (ResumableParseContinuation) and parseEditResponse
 * (ResumableParseState), and the reply readers kept as ErrorBlock case 28 (a DashScope task poll),
 * StoreOperation case 16 (an image download) and ImageActionHandler case 11 (a generation reply).
 */
class ImageApiClient {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Sends the request on the IO dispatcher and gives the reply body (empty when there is none).
     * A failed status throws IllegalStateException with the code, the sanitised body and the
     * request's description; a transport failure throws one with the description too.
     */
    suspend fun executeRequest(request: Request, describe: () -> String): String = withContext(Dispatchers.IO) {
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            throw IllegalStateException("生图请求失败：${e.message ?: e.javaClass.simpleName}。${describe()}", e)
        }
        response.use {
            val body = it.body?.string().orEmpty()
            if (!it.isSuccessful) {
                throw IllegalStateException("生图接口错误 ${it.code}: ${sanitizeMessage(body)}。${describe()}")
            }
            body
        }
    }

    /** The protocol id and the request path, as error messages name them. */
    fun describeRequest(config: CloudApiConfig, request: Request): String =
        "协议：${config.imageApiFormat.id}，路径：${request.url.encodedPath}"

    /** An OpenAI Images reply ({"data": [...]}); a provider error in it throws. */
    suspend fun parseOpenAiImages(body: String): List<CloudImageResult> = parseEditResponse(body)

    /**
     * An OpenAI-style images reply (generations and edits answer alike): each entry of "data"
     * gives its image as b64_json or as a url that is downloaded, in order.
     */
    suspend fun parseEditResponse(body: String): List<CloudImageResult> {
        val root = JSONObject(body)
        extractErrorMessage(root)?.let { error(it) }
        val items = root.optJSONArray("data") ?: error("生图接口没有返回图片数据。")
        val images = ArrayList<CloudImageResult>(items.length())
        for (index in 0 until items.length()) {
            val item = items.optJSONObject(index) ?: continue
            images += readImageItem(item, item.optString("revised_prompt", ""))
        }
        return images
    }

    /**
     * A synchronous generation reply of DashScope or a custom path, or the body of a finished
     * DashScope task: OpenAI-style "data", DashScope's "output.results" (url or b64_image), or
     * the multimodal "output.choices[].message.content[].image".
     */
    suspend fun parseGenerateResponse(config: CloudApiConfig, body: String): List<CloudImageResult> {
        val root = JSONObject(body)
        extractErrorMessage(root)?.let { error(it) }
        if (root.has("data")) return parseEditResponse(body)
        val output = root.optJSONObject("output")
            ?: error("${config.imageApiFormat.displayName} 没有返回图片：${sanitizeMessage(body)}")
        val images = ArrayList<CloudImageResult>()
        val results = output.optJSONArray("results")
        if (results != null) {
            for (index in 0 until results.length()) {
                val item = results.optJSONObject(index) ?: continue
                val itemError = item.optString("message").takeIf { item.has("code") && it.isNotBlank() }
                if (itemError != null) error(itemError)
                images += readImageItem(item, item.optString("actual_prompt", ""))
            }
        }
        val choices = output.optJSONArray("choices") ?: JSONArray()
        for (index in 0 until choices.length()) {
            val content = choices.optJSONObject(index)?.optJSONObject("message")?.optJSONArray("content") ?: continue
            for (part in 0 until content.length()) {
                val url = content.optJSONObject(part)?.optString("image").orEmpty()
                if (url.isNotBlank()) images += downloadImage(url, "")
            }
        }
        return images
    }

    /**
     * Polls a DashScope task until it has SUCCEEDED, then reads its results; FAILED, CANCELED or
     * UNKNOWN throw with the task's message, and a task still pending after the last poll throws.
     * Waits 2 s between polls, at most 150 polls (5 minutes).
     */
    suspend fun pollTask(config: CloudApiConfig, taskId: String): List<CloudImageResult> {
        val url = buildUrl(originOf(config.baseUrl), "api/v1/tasks/$taskId")
        var attempt = 0
        while (attempt < MAX_POLLS) {
            attempt++
            val request = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer ${config.apiKey.trim()}")
                .header("Accept", "application/json")
                .get()
                .build()
            val body = withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { readTaskResponse(it) }
            }
            val root = JSONObject(body)
            val output = root.optJSONObject("output") ?: JSONObject()
            when (output.optString("task_status").uppercase()) {
                "SUCCEEDED" -> return parseGenerateResponse(config, body)
                "FAILED", "CANCELED", "UNKNOWN" -> error(
                    "DashScope task ${output.optString("task_status")}: " +
                        (extractErrorMessage(output) ?: extractErrorMessage(root) ?: taskId)
                )
            }
            delay(POLL_INTERVAL_MS)
        }
        error("DashScope task $taskId 超时未完成。")
    }

    /** The reply of one task poll: its body, or IllegalStateException with the code and message. */
    private fun readTaskResponse(response: Response): String {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw IllegalStateException("DashScope task ${response.code}: ${parseErrorMessage(body)}")
        }
        return body
    }

    /** One reply entry: a base64 image (b64_json or b64_image) decoded, else its url downloaded. */
    private suspend fun readImageItem(item: JSONObject, revisedPrompt: String): CloudImageResult {
        val encoded = item.optString("b64_json").ifBlank { item.optString("b64_image") }
        if (encoded.isNotBlank()) {
            val bytes = Base64.decode(encoded.substringAfter("base64,"), Base64.DEFAULT)
            return buildImageResult(0, "", revisedPrompt, bytes)
        }
        val url = item.optString("url")
        if (url.isBlank()) error("生图接口返回的图片既没有 b64_json 也没有 url。")
        return downloadImage(url, revisedPrompt)
    }

    /** Downloads one image of at most 32 MiB. */
    private suspend fun downloadImage(url: String, revisedPrompt: String): CloudImageResult = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("图片下载失败 ${response.code}")
            val body = response.body ?: throw IllegalStateException("图片下载没有返回内容")
            if (body.contentLength() > MAX_DOWNLOAD_BYTES) throw IllegalArgumentException("下载图片超过大小限制。")
            val out = ByteArrayOutputStream()
            body.byteStream().use { stream ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    if (read > MAX_DOWNLOAD_BYTES - out.size()) throw IllegalArgumentException("下载图片超过大小限制。")
                    out.write(buffer, 0, read)
                }
            }
            buildImageResult(0, body.contentType()?.toString().orEmpty(), revisedPrompt, out.toByteArray())
        }
    }

    companion object {
        private const val MAX_POLLS = 150
        private const val POLL_INTERVAL_MS = 2_000L
        private const val MAX_DOWNLOAD_BYTES = 33_554_432L

        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        /** "1024x1024" form: '*', '×' and 'X' become 'x', spaces go; blank gives 1024x1024. */
        @JvmStatic
        fun normalizeSize(size: String?): String {
            val cleaned = size.orEmpty().trim().replace(" ", "")
                .replace('*', 'x').replace('×', 'x').replace('X', 'x')
            return cleaned.ifBlank { "1024x1024" }
        }

        /** The base URL and path joined by exactly one slash; a path that is a whole URL is kept. */
        @JvmStatic
        fun buildUrl(baseUrl: String, path: String): String {
            val trimmedPath = path.trim()
            if (trimmedPath.startsWith("http://") || trimmedPath.startsWith("https://")) return trimmedPath
            val base = baseUrl.trim().trimEnd('/')
            val tail = trimmedPath.trimStart('/')
            return if (tail.isEmpty()) base else "$base/$tail"
        }

        /** scheme://host[:port] of a URL (the whole trimmed text when it has no path). */
        private fun originOf(baseUrl: String): String {
            val base = baseUrl.trim().trimEnd('/')
            val hostStart = base.indexOf("://").let { if (it < 0) 0 else it + 3 }
            val pathStart = base.indexOf('/', hostStart)
            return if (pathStart < 0) base else base.substring(0, pathStart)
        }

        /**
         * A provider error carried in a reply: error.message (or an error string), else a message
         * next to a code (DashScope's form); null when there is none.
         */
        @JvmStatic
        fun extractErrorMessage(root: JSONObject): String? {
            val error = root.opt("error")
            if (error is JSONObject) {
                val message = error.optString("message")
                if (message.isNotBlank()) return message
                val code = error.optString("code")
                if (code.isNotBlank()) return code
            }
            if (error is String && error.isNotBlank()) return error
            val code = root.optString("code")
            if (code.isNotBlank() && code != "null") {
                val message = root.optString("message")
                return if (message.isNotBlank()) "$code: $message" else code
            }
            return null
        }

        /** The provider's message of an error body, else the sanitised body. */
        @JvmStatic
        fun parseErrorMessage(body: String): String {
            val root = runCatching { JSONObject(body) }.getOrNull()
            return root?.let { extractErrorMessage(it) } ?: sanitizeMessage(body)
        }

        /** A body fit for an error message: whitespace folded, at most 300 characters, "(空)" when blank. */
        @JvmStatic
        fun sanitizeMessage(body: String): String {
            val folded = body.replace(Regex("\\s+"), " ").trim()
            if (folded.isEmpty()) return "(空)"
            return if (folded.length > 300) folded.take(300) + "…" else folded
        }

        /**
         * One image from its bytes (read from offset on): a blank or non-image content type is
         * replaced by the type the bytes' signature shows (PNG, JPEG, WebP or GIF; PNG when unknown).
         */
        @JvmStatic
        fun buildImageResult(offset: Int, contentType: String, revisedPrompt: String, bytes: ByteArray): CloudImageResult {
            val data = if (offset > 0) bytes.copyOfRange(offset, bytes.size) else bytes
            val declared = contentType.substringBefore(';').trim().lowercase()
            val mimeType = if (declared.startsWith("image/")) declared else sniffMimeType(data)
            return CloudImageResult(mimeType, revisedPrompt, data)
        }

        private fun sniffMimeType(bytes: ByteArray): String {
            fun at(i: Int) = if (i < bytes.size) bytes[i].toInt() and 0xff else -1
            return when {
                at(0) == 0x89 && at(1) == 0x50 && at(2) == 0x4E && at(3) == 0x47 -> "image/png"
                at(0) == 0xFF && at(1) == 0xD8 -> "image/jpeg"
                at(0) == 0x47 && at(1) == 0x49 && at(2) == 0x46 -> "image/gif"
                at(0) == 0x52 && at(1) == 0x49 && at(2) == 0x46 && at(3) == 0x46 &&
                    at(8) == 0x57 && at(9) == 0x45 && at(10) == 0x42 && at(11) == 0x50 -> "image/webp"
                else -> "image/png"
            }
        }
    }
}
