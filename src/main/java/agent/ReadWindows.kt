/*
 * Bounded reads of a task's files (worked out from app.agent2.ToolInvocation: readArtifactWindow
 * and readFileWindow): one window of UTF-8 content with its byte offsets, whether it reached the
 * end, the file's size and SHA-256; the file port's answer; and the call a tool runs for.
 */
package agent

/** A window of [content] from byte [offset] up to [nextOffset]; [eof] when it reached [totalBytes]. */
data class ContentRead(
    val content: String,
    val offset: Long,
    val nextOffset: Long,
    val eof: Boolean,
    val totalBytes: Long,
    val sha256: String,
)

/** What a file port answers for a window read. */
sealed interface ReadWindowResult

/** The window read. */
data class ReadWindow(val value: ContentRead) : ReadWindowResult

/** The read failed; [failure] is the tool failure it reports. */
data class ReadFailure(val failure: Failure) : ReadWindowResult

/** The run, session and tool call a tool runs for. */
data class ToolCallContext(
    val sessionId: String,
    val runId: String,
    val callId: String,
)
