/*
 * Fetches the model names a cloud provider lists: fetchModels derives the models URL from the
 * config, sends a GET on the IO dispatcher with an optional bearer key, and parses either the
 * model list or an error message from the body. Every failure, from missing settings to an
 * unsuccessful response, ends up inside the returned Result rather than being thrown to the
 * caller.
 */
package com.ralbetro.mca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import uh.OkHttpClient
import uh.o_2
import java.util.concurrent.TimeUnit

internal object ModelListApi {
    // Java's inlined model list fetch (ChatTaskCoroutine) reads this client and the helpers below
    // by their Java names.
    @JvmField
    val CLIENT: OkHttpClient = o_2()
        .b(20, TimeUnit.SECONDS)
        .c(45, TimeUnit.SECONDS)
        .a(60)
        .let { OkHttpClient(it) }


    @JvmStatic
    fun modelsUrl(config: CloudApiConfig): String? {
        val base = config.baseUrl.trim().trimEnd('/')
        if (base.isBlank()) return null
        if (base.endsWith("/models")) return base
        // DashScope image configs whose base lacks /compatible-mode get "/compatible-mode/v1"
        // inserted before "/models".
        return if (config.imageApiFormat == ProviderProtocol.DASHSCOPE_IMAGE &&
            base.contains("dashscope", ignoreCase = true) &&
            !base.contains("/compatible-mode", ignoreCase = true)
        ) {
            "$base/compatible-mode/v1/models"
        } else {
            "$base/models"
        }
    }

    @JvmStatic
    @JvmName("parseModels")
    fun parseModelList(body: String): List<String> {
        if (body.isBlank()) error("接口没有返回模型列表。")
        // A body that is not a JSON object is treated as one bare model name, so the plain reply "
        // m1 " yields ["m1"].
        val json = runCatching { JSONObject(body) }
            .recover { JSONObject().put("data", JSONArray().put(body.trim())) }
            .getOrThrow()
        val models = mutableListOf<String>()
        fun appendModelsFrom(array: JSONArray?) {
            if (array == null) return
            for (index in 0 until array.length()) {
                val item = array.opt(index)
                val name = when (item) {
                    is JSONObject -> item.optString("id").takeUnless { it.isBlank() || it == "null" }
                    is String -> item.trim().takeIf { it.isNotBlank() }
                    else -> null
                }
                name?.let(models::add)
            }
        }

        // Names from "data" come before names from "models".
        appendModelsFrom(json.optJSONArray("data"))
        appendModelsFrom(json.optJSONArray("models"))
        // Duplicates keep their first position, at most 256 names are returned, and an empty
        // result throws instead of returning an empty list.
        return models.distinct().take(256).ifEmpty {
            error("接口返回的模型列表为空，请手动填写图像模型名。")
        }
    }

    @JvmStatic
    @JvmName("summarizeError")
    fun parseErrorMessage(body: String): String {
        if (body.isBlank()) return "请求失败"
        // Non-JSON bodies come back cut to 240 characters; JSON bodies prefer error.message, then
        // a top-level message, then the cut body.
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return body.take(240)
        return json.optJSONObject("error")?.optString("message")?.takeIf { it.isNotBlank() }
            ?: json.optString("message", body.take(240))
    }

    @JvmStatic
    @JvmName("fetchModels")
    suspend fun fetchModels(config: CloudApiConfig): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching {
            val url = modelsUrl(config) ?: error("请先填写接口地址。")
            // An API key is required unless the base URL counts as local for
            // OpenAiCompatibleChatProvider.
            if (config.apiKey.isBlank() && !OpenAiCompatibleChatProvider.isLocalBaseUrl(config.baseUrl)) {
                error("当前厂商需要联网时，请先填写 API Key。")
            }
            val request = Request.Builder()
                .url(url)
                .get()
                .apply {
                    if (config.apiKey.isNotBlank()) {
                        header("Authorization", "Bearer ${config.apiKey.trim()}")
                    }
                }
                .build()
            // use closes the response; an unsuccessful status throws the summarized error, which
            // runCatching turns into a failed Result.
            CLIENT.client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (!response.isSuccessful) error(parseErrorMessage(body))
                parseModelList(body)
            }
        }
    }
}
