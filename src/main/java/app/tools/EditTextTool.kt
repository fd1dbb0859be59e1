/*
 * Applies a single find-and-replace edit to a text file below artifacts/ for an agent tool call.
 * Invalid arguments throw ToolException. After that, the file is read through
 * FileEditReader.readWindows, and the edit is refused unless the file's fingerprint equals
 * expectedOldHash, oldText occurs exactly once and the result fits 32768 UTF-8 bytes. Each of
 * those refusals is returned as a failed ToolResult, and the new content is written through the
 * editor's filePort only when every check passes.
 */
package app.tools

import agent.AgentWriteResult
import agent.CommitConflict
import agent.Failure
import agent.ToolCommand
import agent.ToolContext
import org.json.JSONObject
import toolinput.decodeToolInput
import toolinput.normalizeFilePath
import toolinput.requireExactlyKeys
import toolinput.stringRequired

internal class EditTextTool(
    private val context: ToolCommand,
    private val editor: FileEditReader,
    private val fileRef: ToolContext,
) {
    suspend fun run(): ToolResult {
        val dispatcher = editor.dispatcher
        val input = decodeToolInput(context)
        // Any missing or extra key rejects the input, so all four arguments are required.
        requireExactlyKeys(input, setOf("path", "oldText", "newText", "expectedOldHash"))
        val path = normalizeFilePath(stringRequired(512, "path", input))
        if (!path.startsWith("artifacts/")) {
            throw ToolException("Write targets must be a file below artifacts/.", 0)
        }
        val oldText = stringRequired(8192, "oldText", input)
        // An empty oldText would be found at index 0 by both searches below, so it would only
        // surface as an ambiguous edit.
        if (oldText.isEmpty()) throw ToolException("oldText must not be empty.", 0)
        ToolArgumentChecks.checkSurrogates(oldText, "oldText")
        val newText = stringRequired(8192, "newText", input)
        ToolArgumentChecks.checkSurrogates(newText, "newText")
        val expectedOldHash = stringRequired(64, "expectedOldHash", input)
        // Only the format is checked here, against ToolArgumentChecks.UUID_PATTERN; the comparison
        // with the file's fingerprint follows the read.
        if (!ToolArgumentChecks.UUID_PATTERN.matches(expectedOldHash)) {
            throw ToolException("expectedOldHash must be a lowercase SHA-256 string.", 0)
        }

        val read =
            when (val outcome = editor.readWindows(fileRef, path)) {
                is ReadFailure ->
                    return ToolResults.failed(context, dispatcher, outcome.code, outcome.message, false)
                is ReadSuccess -> outcome
            }
        if (read.fingerprint != expectedOldHash) {
            return ToolResults.failed(
                context,
                dispatcher,
                "PRECONDITION_CHANGED",
                "The file changed since this edit was approved; re-read it before editing.",
                false,
            )
        }

        val content = read.content
        val start = content.indexOf(oldText)
        if (start < 0) {
            return ToolResults.failed(context, dispatcher, "TOOL_EDIT_NOT_FOUND", "The requested oldText does not occur in ${read.path}.", false)
        }
        // The second search starts just past the first match, so overlapping matches are not
        // counted. In "aaa" with oldText "aa", the first hit is at 0, the search from 2 finds
        // nothing, and the edit goes ahead.
        if (content.indexOf(oldText, startIndex = start + oldText.length) >= 0) {
            return ToolResults.failed(
                context,
                dispatcher,
                "TOOL_EDIT_AMBIGUOUS",
                "The requested oldText occurs more than once; the edit was not applied.",
                false,
            )
        }
        // For content "x=1;y=2", oldText "1" and newText "10", start is 2 and the result is
        // "x=10;y=2".
        val replacement = content.substring(0, start) + newText + content.substring(start + oldText.length)
        // The limit counts UTF-8 bytes of the edited content, not chars, so a short edit to a
        // near-full file can still fail here.
        if (ToolArgumentChecks.utf8Length(replacement) > 32768) {
            return ToolResults.failed(
                context, dispatcher, "TOOL_INPUT_INVALID",
                "The edited file would exceed the 32 KiB UTF-8 write budget.",
                false,
            )
        }

        // The fingerprint from the read is handed to the write along with the new content.
        return when (val outcome = editor.filePort.writeArtifact(
            fileRef.chatId, fileRef.ownerActorId, context.callId, path,
            replacement, read.fingerprint, context.projectHandle,
        )) {
            is Failure -> ToolResults.fromFailure(context, dispatcher, outcome)
            is CommitConflict -> {
                // The CommitConflict branch is the successful write, and its value supplies the
                // reply fields.
                val result = outcome.value as AgentWriteResult
                // previousSha256 equals read.fingerprint because of the check above; replacedChars
                // and insertedChars are String.length counts.
                ToolResults.succeeded(
                    context,
                    dispatcher,
                    "Edited ${result.path} (${result.sizeBytes} bytes).",
                    JSONObject()
                        .put("path", result.path)
                        .put("artifactId", result.artifactId)
                        .put("sizeBytes", result.sizeBytes)
                        .put("sha256", result.sha256)
                        .put("previousSha256", expectedOldHash)
                        .put("replacedChars", oldText.length)
                        .put("insertedChars", newText.length),
                    listOf(result.artifactId), false, null, 0,
                )
            }
        }
    }
}
