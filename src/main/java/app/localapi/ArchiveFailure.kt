package app.localapi

import org.json.JSONObject

/**
 * The local API's error body (LoopbackHttp.errorJson; SseEventWriter and CancelledResponseWriter
 * read its "error" object): {"error": {"code", "message", "details"}}, details being the JSON
 * object text the caller passes (ConfigProvider.normalizeDetails makes it one), left out when null.
 */
object ArchiveFailure {
    @JvmStatic
    fun buildError(code: String, message: String, detailsJson: String?): JSONObject {
        val error = JSONObject().put("code", code).put("message", message)
        if (detailsJson != null) {
            error.put("details", JSONObject(detailsJson))
        }
        return JSONObject().put("error", error)
    }
}
