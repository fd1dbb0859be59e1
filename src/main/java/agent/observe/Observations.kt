package agent.observe

import agent.AgentError
import agent.AgentRetryability
import agent.AgentToolResult
import agent.AgentToolStatus
import agent.ErrorCategory
import agent.runtime.PackageRequest
import app.agent5.JsonBoolean
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.agent5.ParsedValue

/**
 * What the model sees of a tool call's outcome (the result entry of the transcript), and the
 * protocol error a batch pauses with. Worked out from app.agent6.WorkflowRecipes (runToolCalls,
 * abortUndispatchedCalls) and AgentUtils (ToolResultMapper.statusResult / fromExecution); the
 * fields are the ones app.tools.ToolStepExecutor records for a tool result.
 */
object Observations {
    /** A settled tool result: status, summary, error code and possible side effects, with its data when that is JSON. */
    @JvmStatic
    fun resultObservation(request: PackageRequest, result: AgentToolResult): JsonValue2 {
        val fields = ArrayList<Pair<String, JsonValue2>>(5)
        fields.add("status" to JsonString(result.status.name))
        fields.add("summary" to JsonString(result.summary))
        fields.add("errorCode" to JsonString(result.errorCode ?: ""))
        fields.add("possibleSideEffects" to JsonBoolean(result.possibleSideEffects))
        val dataJson = result.dataJson
        if (dataJson != null) {
            val parsed = request.codec.parseControlResponse(dataJson)
            fields.add("data" to ((parsed as? ParsedValue)?.value ?: JsonString(dataJson)))
        }
        return JsonObject(fields)
    }

    /** A call that did not run to a result of its own (aborted, denied, not bound ...). */
    @JvmStatic
    fun statusObservation(
        request: PackageRequest,
        status: AgentToolStatus,
        message: String,
        code: String,
        mayHaveApplied: Boolean
    ): JsonValue2 = JsonObject(
        listOf(
            "status" to JsonString(status.name),
            "summary" to JsonString(message),
            "errorCode" to JsonString(code),
            "possibleSideEffects" to JsonBoolean(mayHaveApplied)
        )
    )

    /** The model broke the tool-call protocol; the run pauses until the user acts. */
    @JvmStatic
    fun protocolError(request: PackageRequest, message: String): AgentError =
        AgentError(
            "MODEL_PROTOCOL_ERROR",
            ErrorCategory.MODEL,
            AgentRetryability.AFTER_USER_ACTION,
            message,
            "agent-tool-batch",
            null,
            false
        )
}
