package app.bridge2

import access.capability.CapabilityErrorCode
import access.capability.CapabilityJsonResponse
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import app.agent.admin.TaskHandler
import app.metadata.optionalString
import app.metadata.requireString
import app.model.files.capabilityFailure
import app.runtime2.parseRequestJson
import app.runtime2.requirePostQuery
import app.tasks.TaskCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * kind 0 serves /clipboard and any other value serves /notify; failure() adds the notify fields
 * only when kind is exactly 1.
 */
class BridgeHandler(private val host: Any, private val kind: Int) : BaseHandler() {
    override val path: String
        get() = if (kind == 0) "/clipboard" else "/notify"

    override suspend fun handle(request: CapabilityRouteRequest): CapabilityResponse {
        when (kind) {
            0 -> {
                requirePostQuery(request, "/clipboard")
                val json = parseRequestJson(request)
                val action = requireString(json, "action", 16, false)
                val content = optionalString(json, "content", 100_000)
                if (action == "read") {
                    val result = withContext((host as TaskHandler).primary as kotlin.coroutines.CoroutineContext, ActiveProbeRequest(host, 0))
                    when (result) {
                        is TextValue -> {
                            // The read result is held to the same 100,000-character cap as written
                            // content, so an oversized clipboard fails with TOO_LARGE rather than
                            // being truncated.
                            if (result.value.length > 100_000) {
                                return failureResult(
                                    capabilityFailure(CapabilityErrorCode.TOO_LARGE, "剪贴板内容超过 100000 字符上限"),
                                )
                            }
                            return CapabilityJsonResponse(
                                200,
                                okResult()
                                    .put("content", result.value)
                                    .toString(),
                            )
                        }
                        // A DiagnosisSummary result is reported as success with an empty content
                        // string, not as a failure.
                        DiagnosisSummary -> return CapabilityJsonResponse(
                            200,
                            okResult()
                                .put("content", "")
                                .toString(),
                        )
                        is AgentRecipe -> return failureResult(result.failure)
                        else -> throw androidx.media3.exoplayer.q0(false)
                    }
                }
                if (action == "write") {
                    // content is optional at parse time because read ignores it, so write has to
                    // reject its absence here.
                    if (content == null) {
                        throw org.mozilla.gecko.util.e_2.g(
                            CapabilityErrorCode.INVALID_REQUEST,
                            "action=write 需要 content 参数",
                        )
                    }
                    return when (val result = withContext((host as TaskHandler).primary as kotlin.coroutines.CoroutineContext, HttpRequestException(host, content, 0))) {
                        null -> CapabilityJsonResponse(
                            200,
                            okResult().toString(),
                        )
                        else -> failureResult(result)
                    }
                }
                // Actions are compared case-sensitively, so anything but exactly "read" or "write"
                // lands here.
                throw org.mozilla.gecko.util.e_2.g(CapabilityErrorCode.INVALID_REQUEST, "action 必须是 read 或 write")
            }

            else -> {
                requirePostQuery(request, "/notify")
                val json = parseRequestJson(request)
                val title = requireString(json, "title", 120, false)
                    .trim()
                if (title.isEmpty()) {
                    throw org.mozilla.gecko.util.e_2.g(CapabilityErrorCode.INVALID_REQUEST, "title 不能为空")
                }
                // Any control character, including newline and tab, is rejected, which also keeps
                // NUL out of the title.
                if (title.any(Char::isISOControl)) {
                    throw org.mozilla.gecko.util.e_2.g(CapabilityErrorCode.INVALID_REQUEST, "title 必须是单行文本")
                }
                val text = requireString(json, "text", 500, true)
                // text may span lines and use tabs, but every other control character is refused.
                if (text.any { it != '\n' && it != '\t' && it.isISOControl() }) {
                    throw org.mozilla.gecko.util.e_2.g(CapabilityErrorCode.INVALID_REQUEST, "text 含不允许的控制字符")
                }
                // Stable notification id derived from the title and text.
                val key = "dsh-notify-v1\u0000$title\u0000$text"
                // Int arithmetic wraps on overflow, and the same title and text always give the
                // same hash. Because title cannot contain NUL, the separators make each title/text
                // split produce a distinct key.
                var hash = 17
                for (ch in key) {
                    hash = hash * 31 + ch.code
                }
                // Masking with 0x3fffff keeps the low 22 bits, so the id is always in 0..4,194,303
                // even when the hash wrapped negative.
                return when (val result = withContext(
                    (host as ApprovalChangedEvent).dispatcher,
                    TaskCoroutine(
                        host,
                        title,
                        text,
                        hash and 0x3fffff,
                    ),
                )) {
                    is CheckSpec -> CapabilityJsonResponse(
                        200,
                        okResult()
                            .put("posted", true)
                            .toString(),
                    )
                    is Failed -> failureResult(result.failure)
                    else -> throw androidx.media3.exoplayer.q0(false)
                }
            }
        }
    }

    /** The clipboard route's step as StartContinuation re-enters it. */
    suspend fun writeClipboard(request: CapabilityRouteRequest): CapabilityResponse = handle(request)

    /**
     * Notify failures also carry posted=false, so callers can read the same field on success and
     * failure.
     */
    override fun failure(failure: CapabilityFailure): JSONObject = when (kind) {
        1 -> JSONObject()
            .put("ok", false)
            .put("posted", false)
            .put("error", failure.toJson())
        else -> super.failure(failure)
    }

    /**
     * Re-entry of the owner's resume from its resumption frame (ProcessContinuation). The first commit
     * holds only that frame, not the body, so no call ever starts it.
     */
    fun resume(value: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("resume was resumed without having been started")

    /**
     * Re-entry of readClipboard from its resumption frame (RunContinuation). The first commit holds
     * only that frame, not readClipboard's body, so no call ever starts it.
     */
    fun readClipboard(frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("readClipboard was resumed without having been started")
}
