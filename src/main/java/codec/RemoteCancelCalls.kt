package codec

import android.util.Log
import com.ralbetro.mca.RuntimeProfileStore
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

private val cancelClient = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(10, TimeUnit.SECONDS)
    .build()

private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

/**
 * The remote ComfyUI cancel that CodecHolder.cancelRemote / cancelTimeout run under NonCancellable
 * (worked out from those two and codec.StorageManager.cancel, which sends the same two calls): when the
 * plan asks for it the prompt leaves the queue (POST {base}/queue {"delete": [id]}), and when it asks for
 * a targeted interrupt the running prompt is interrupted (POST {base}/interrupt {"prompt_id": id}).
 * The block answers the HTTP status of the last call sent, or null when no call got an answer.
 */
internal fun RemoteCancelCall(
    plan: RemoteCancelPlan,
    promptId: String,
    slotName: String,
    endpoint: RemoteComfyEndpoint,
): suspend CoroutineScope.() -> Int? = {
    withContext(Dispatchers.IO) {
        var status: Int? = null
        try {
            if (plan.deleteFromQueue) {
                status = post(endpoint, JSONObject().put("delete", JSONArray().put(promptId)), "queue")
            }
            if (plan.targetedInterrupt) {
                status = post(endpoint, JSONObject().put("prompt_id", promptId), "interrupt")
            }
        } catch (e: IOException) {
            Log.w("RemoteCancel", "$slotName: cancel of $promptId failed (${e.javaClass.simpleName})")
            status = null
        }
        status
    }
}

private fun post(endpoint: RemoteComfyEndpoint, json: JSONObject, segment: String): Int {
    val builder = Request.Builder().url(endpoint.buildUrl(segment)).header("Accept", "application/json")
        .post(json.toString().toRequestBody(JSON_TYPE))
    endpoint.apiKey?.let { builder.header("Authorization", "Bearer $it") }
    return cancelClient.newCall(builder.build()).execute().use { it.code }
}

/**
 * The pending profile transaction stored for [key] (RuntimeProfileStore.fetchSessionSummary: JobCoordinator
 * kind 1), or null when there is none; CodecHolder.containsProfile asks whether one exists.
 */
internal suspend fun RuntimeProfileStore.find(key: String): Any? =
    agent.awaitJavaFrame { fetchSessionSummary(key, it) }
