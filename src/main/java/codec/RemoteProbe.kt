package codec

import app.loader.AuthFailedOutcome
import app.loader.CommitOutcome
import app.loader.FailedOutcome
import app.loader.ReadyOutcome
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import video.model.VideoRemoteCapabilities
import video.model.VideoRemoteEndpointBinding

private val probeClient = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(10, TimeUnit.SECONDS)
    .build()

/**
 * The remote endpoint probe (CommitCommitted.fetch, launched by QairtSecurityCheckCoroutine kind 2 for the endpoint
 * section's probe): the endpoint's queue (GET {base}/queue, with the bearer key when one is given) answers the
 * probe state the section shows. A JSON answer is Ready, its targeted cancel the endpoint's own flag (the server
 * reports no version); 401/403 is AuthFailed; another status or no answer is BACKEND_UNAVAILABLE with its cause.
 */
internal suspend fun probeEndpoint(binding: VideoRemoteEndpointBinding): CommitOutcome = withContext(Dispatchers.IO) {
    val endpoint = RemoteComfyEndpoint(binding.endpointId, binding.baseUrl, binding.apiKey, binding.allowTargetedCancel)
    try {
        val request = Request.Builder().url(endpoint.buildUrl("queue")).header("Accept", "application/json")
        endpoint.apiKey?.let { request.header("Authorization", "Bearer $it") }
        probeClient.newCall(request.build()).execute().use { response ->
            when {
                response.code == 401 || response.code == 403 -> AuthFailedOutcome.instance
                !response.isSuccessful -> FailedOutcome("BACKEND_UNAVAILABLE", "HTTP " + response.code)
                else -> {
                    JSONObject(String(RemoteHttp.readLimitedBody(response.body!!.byteStream()), Charsets.UTF_8))
                    ReadyOutcome(VideoRemoteCapabilities(endpoint.allowTargetedCancel))
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailedOutcome("BACKEND_UNAVAILABLE", e.message ?: e.javaClass.simpleName)
    }
}
