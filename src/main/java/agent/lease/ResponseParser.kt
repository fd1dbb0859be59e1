package agent.lease

import com.ralbetro.mca.ResponseDelta
import com.ralbetro.mca.ResponsesDelta
import com.ralbetro.mca.ResponsesEventParser
import org.json.JSONObject

/**
 * The Responses API event reader of an agent's cloud stream (app.importer.AgentSuspendTask case 9), over the
 * chat's reader of the same events (com.ralbetro.mca.ResponsesEventParser): each event's text and reasoning
 * pieces come back as ResponseDeltas; completion, the error, the usage and, for a response.incomplete event,
 * its reason (the Responses API's incomplete_details.reason) are kept in the fields the stream reads.
 * (com.ralbetro.mca.ResponseParser, the name the stream imported, is an image request's progress callback.)
 */
class ResponseParser {
    private val events = ResponsesEventParser()

    @JvmField var completed = false
    @JvmField var error: String? = null
    /** error under the name the chat's connection test (app.bridge2.ChatTaskCoroutine) reads it by; set with it. */
    @JvmField var errorMessage: String? = null
    @JvmField var incompleteReason: String? = null
    @JvmField var inputTokens: Int? = null
    @JvmField var outputTokens: Int? = null

    /** One event: [data] is its JSON, [eventName] the SSE event name (used when the JSON has no type). */
    fun parse(data: String, eventName: String): List<ResponseDelta> {
        val deltas = events.parseEvent(data, eventName).map { delta ->
            when (delta) {
                is ResponsesDelta.Text -> ResponseDelta(2, delta.text, null)
                is ResponsesDelta.Reasoning -> ResponseDelta(1, null, delta.text)
            }
        }
        val event = runCatching { JSONObject(data) }.getOrNull()
        if (event != null && event.optString("type").ifEmpty { eventName } == "response.incomplete") {
            incompleteReason = event.optJSONObject("response")?.optJSONObject("incomplete_details")
                ?.optString("reason")?.ifEmpty { null } ?: incompleteReason
        }
        completed = events.completed
        error = events.errorMessage
        errorMessage = error
        inputTokens = events.usage?.inputTokens
        outputTokens = events.usage?.outputTokens
        return deltas
    }

    /**
     * A whole non-streamed response object (app.bridge2.ChatTaskCoroutine's connection test): its output items as
     * ResponseDeltas; for an incomplete response its incomplete_details.reason, and the error and usage, are kept
     * like parse's.
     */
    fun parse(response: JSONObject, eventName: String): List<ResponseDelta> {
        val deltas = events.parseResponse(response, eventName).map { delta ->
            when (delta) {
                is ResponsesDelta.Text -> ResponseDelta(2, delta.text, null)
                is ResponsesDelta.Reasoning -> ResponseDelta(1, null, delta.text)
            }
        }
        if (response.optString("status") == "incomplete") {
            incompleteReason = response.optJSONObject("incomplete_details")?.optString("reason")?.ifEmpty { null }
                ?: incompleteReason
        }
        completed = events.completed
        error = events.errorMessage
        errorMessage = error
        inputTokens = events.usage?.inputTokens
        outputTokens = events.usage?.outputTokens
        return deltas
    }
}
