package agent.errors

// A tool's failure as app.agent6.WorkflowRecipes.toolError builds it (the only caller): the code,
// a message, and the HTTP and retry details a network tool may know.

/** A tool error code (the tree names no fixed set of them). */
data class ToolErrorCode(val value: String) {
    override fun toString(): String = value
}

data class ToolError(
    val code: ToolErrorCode,
    val message: String,
    val httpStatus: Int?,
    val retryable: Boolean?,
    val retryAfterMillis: Long?,
    val attempt: Int?,
    val detail: String?
)
