/*
 * Binds one of three agent tools to a shared file gateway and reads whole files for editing. The
 * integer given at construction picks both the descriptor and the tool class that execute runs.
 * Each run goes through ToolRuns.executeTool with this object passed in, so the tools can use
 * filePort, dispatcher and readWindows. readWindows builds the file from successive windows
 * returned by filePort.appendEvent and requires every window to carry the same fingerprint.
 */
package app.tools

import agent.AgentGateway
import agent.CommitConflict
import agent.ContentRead
import agent.Failure
import agent.Tool
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import app.tools.ToolRuns

internal class FileEditReader(
    val filePort: AgentGateway,
    private val tool: Int,
) : Tool {
    /**
     * Value 1 maps to READ_TEXT, 2 to LIST_DIRECTORY and any other value to EDIT_TEXT.
     */
    val dispatcher: ToolDescriptor =
        when (tool) {
            1 -> ReadDispatchers.READ_TEXT
            2 -> EditDispatchers.LIST_DIRECTORY
            else -> EditDispatchers.EDIT_TEXT
        }

    override fun descriptor(): ToolDescriptor = dispatcher

    /**
     * 0 runs EditTextTool and 1 runs ReadTextTool, both with true as the fourth argument; any
     * other value runs ListDirectoryTool with false.
     */
    override suspend fun execute(command: ToolCommand, context: ToolContext): ToolResult =
        when (tool) {
            0 ->
                ToolRuns.executeTool(command, dispatcher, context, true) {
                    EditTextTool(command, this, context).run()
                }

            1 ->
                ToolRuns.executeTool(command, dispatcher, context, true) {
                    ReadTextTool(command, this, context).run()
                }

            else ->
                ToolRuns.executeTool(command, dispatcher, context, false) {
                    ListDirectoryTool(command, this, context).run()
                }
        }

    /** Reads the whole file in at most eight windows and fails if its fingerprint changes in between. */
    suspend fun readWindows(context: ToolContext, path: String): ReadResult {
        val content = StringBuilder()
        // Each call requests the window at offset with 16384 as its size argument; the next offset
        // comes from the window itself.
        var offset = 0L
        var fingerprint: String? = null
        repeat(8) {
            when (val outcome = filePort.appendEvent(
                context.chatId,
                context.ownerActorId,
                path,
                offset,
                16384,
            )) {
                is Failure -> {
                    val raw = outcome.code
                    // Storage conflicts are reported as tool preconditions; unknown codes collapse to TOOL_FAILED.
                    val code =
                        if (raw == "STORAGE_PRECONDITION_CHANGED") {
                            "PRECONDITION_CHANGED"
                        } else if (ToolResults.ERROR_CODE_PATTERN.matches(raw)) {
                            raw
                        } else {
                            "TOOL_FAILED"
                        }
                    // A blank gateway message is replaced, so the failure always carries text.
                    return ReadFailure(code, outcome.message.ifBlank { "The file could not be read." })
                }
                is CommitConflict -> {
                    val window = outcome.value as ContentRead
                    // A window that does not start where the previous one ended would leave a gap
                    // or overlap in content.
                    if (window.offset != offset) {
                        return ReadFailure(
                            "INTERNAL_INVARIANT",
                            "The file port returned an inconsistent read window.",
                        )
                    }
                    if (fingerprint != null && window.fingerprint != fingerprint) {
                        return ReadFailure(
                            "PRECONDITION_CHANGED",
                            "The file changed while it was being read.",
                        )
                    }
                    fingerprint = window.fingerprint
                    content.append(window.content)
                    offset = window.nextOffset
                    // An eof window ends the read. An end offset of exactly 32768 still passes,
                    // and only a larger one fails.
                    if (window.eof) {
                        if (offset > 32768L) {
                            return ReadFailure(
                                "TOOL_FILE_TOO_LARGE",
                                "The file is larger than the 32 KiB edit budget; use workspace.write_text.",
                            )
                        }
                        return ReadSuccess(
                            path = path,
                            content = content.toString(),
                            fingerprint = window.fingerprint,
                        )
                    }
                    // Without eof, more data must follow, so reaching 32768 fails early: windows
                    // ending at 16384 and then 32768 with no eof stop the read after the second
                    // one.
                    if (offset >= 32768L) {
                        return ReadFailure(
                            "TOOL_FILE_TOO_LARGE",
                            "The file is larger than the 32 KiB edit budget; use workspace.write_text.",
                        )
                    }
                }
            }
        }
        // Reached only when eight windows all return without eof and stay under 32768, which
        // happens if each window advances the offset only a little.
        return ReadFailure(
            "TOOL_FILE_TOO_LARGE",
            "The file needs more read windows than the edit budget allows.",
        )
    }
}
