/*
 * The names the workspace file tools (FileEditReader, EditTextTool) use: their result type, the
 * outcome of a whole-file read, the read / list / edit descriptors, the read and list tools and the
 * record names they read. Worked out from FileEditReader (readWindows, execute), EditTextTool and
 * the file port's calls (AgentGateway: appendEvent reads a window, writeArtifact writes, completeStep
 * lists, failStep searches, each keyed by the run and task ids as CommandContinuation's writes are).
 */
package app.tools

import agent.AgentGateway
import agent.AgentToolResult
import agent.AgentWriteResult
import agent.CommitConflict
import agent.ContentRead
import agent.DataClass
import agent.Failure
import agent.SearchResult
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import agent.ToolSideEffect
import app.agent2.listDirectoryTool
import app.fileport.DirectoryPage
import app.fileport.FilePort
import app.fileport.FileScope
import app.fileport.PortFailure
import app.fileport.PortResult
import app.fileport.PortSuccess
import app.toolargs.ToolArgs
import org.json.JSONArray
import org.json.JSONObject
import toolinput.normalizeFilePath

typealias ToolResult = AgentToolResult

/** A whole-file read for an edit: the file's text and fingerprint, or why it could not be read. */
sealed interface ReadResult

data class ReadFailure(val code: String, val message: String) : ReadResult

data class ReadSuccess(val path: String, val content: String, val fingerprint: String) : ReadResult

// The port keys a file call by the run (chatId) and the task (ownerActorId), and a write by the
// invocation (callId) and the run epoch the command was frozen at (projectHandle).
val ToolContext.chatId: String get() = runId
val ToolContext.ownerActorId: String get() = taskId
val ToolCommand.callId: String get() = invocationId
val ToolCommand.projectHandle: Long get() = runEpoch
val Failure.code: String get() = errorCode
val Failure.message: String get() = safeMessage
val ContentRead.fingerprint: String get() = sha256
val AgentWriteResult.path: String get() = logicalPath

/** The tool runner FileEditReader names ModelUtils: app.immutable.executeTool. */
object ToolRuns {
    suspend fun executeTool(
        command: ToolCommand,
        descriptor: ToolDescriptor,
        context: ToolContext,
        requiresWorkspace: Boolean,
        action: suspend () -> AgentToolResult,
    ): AgentToolResult = app.immutable.executeTool(command, descriptor, context, requiresWorkspace, action)
}

object ReadDispatchers {
    @JvmField
    val READ_TEXT: ToolDescriptor = ToolDescriptor(
        "workspace.read_text", ToolDescriptor.DEFAULT_VERSION, "Read Workspace File",
        "Read one bounded UTF-8 window (at most 16 KiB) of a file below inputs/ or artifacts/.",
        ToolSchemas.READ_FILE_SCHEMA.schemaJson, ToolSchemas.READ_FILE_SCHEMA.schemaHash,
        ToolSideEffect.READ_ONLY, DataClass.PRIVATE, ToolDescriptor.DEFAULT_TIMEOUT_MILLIS,
    )
}

object EditDispatchers {
    @JvmField
    val LIST_DIRECTORY: ToolDescriptor = ManifestDependency.listFilesDescriptor

    /** workspace.edit_text: path, oldText, newText and expectedOldHash, all required (EditTextTool's key set and bounds). */
    @JvmField
    val EDIT_TEXT: ToolDescriptor = ToolSchemas.compile(
        JSONObject()
            .put("type", "object")
            .put("additionalProperties", false)
            .put("required", JSONArray().put("path").put("oldText").put("newText").put("expectedOldHash"))
            .put(
                "properties",
                JSONObject()
                    .put("path", ToolSchemas.stringSchema(1, 512))
                    .put("oldText", ToolSchemas.stringSchema(1, 8192))
                    .put("newText", ToolSchemas.stringSchema(0, 8192))
                    .put("expectedOldHash", ToolSchemas.stringSchema(64, 64)),
            ),
    ).let {
        ToolDescriptor(
            "workspace.edit_text", ToolDescriptor.DEFAULT_VERSION, "Edit Workspace File",
            "Replace the single occurrence of oldText with newText in one text file below artifacts/. expectedOldHash is the SHA-256 of the content read before the edit.",
            it.schemaJson, it.schemaHash, ToolSideEffect.WORKSPACE_WRITE, DataClass.PRIVATE,
            ToolDescriptor.DEFAULT_TIMEOUT_MILLIS,
        )
    }
}

/** workspace.read_text: one window of a file (path, offset, limit up to 16384 bytes) through the port. */
internal class ReadTextTool(
    private val command: ToolCommand,
    private val reader: FileEditReader,
    private val context: ToolContext,
) {
    suspend fun run(): ToolResult {
        val descriptor = reader.dispatcher
        val args = ToolArgs.parse(command)
        ToolArgs.rejectUnknown(args, setOf("path", "offset", "limit"))
        val path = normalizeFilePath(ToolArgs.string(512, "path", args))
        val offset = ToolArgs.boundedLong(args, "offset", 0L, 0L, Long.MAX_VALUE)
        val limit = ToolArgs.boundedLong(args, "limit", 16384L, 1L, 16384L).toInt()
        return when (val outcome = reader.filePort.appendEvent(context.chatId, context.ownerActorId, path, offset, limit)) {
            is Failure -> ToolResults.fromFailure(command, descriptor, outcome)
            is CommitConflict -> {
                val window = outcome.value as ContentRead
                val data = JSONObject()
                    .put("path", path)
                    .put("offset", window.offset)
                    .put("nextOffset", window.nextOffset)
                    .put("eof", window.eof)
                    .put("totalBytes", window.totalBytes)
                    .put("sha256", window.sha256)
                    .put("text", window.content)
                val summary = "Read bytes ${window.offset}..${window.nextOffset} of $path" + if (window.eof) " (end of file)." else "."
                ToolResults.succeeded(command, descriptor, summary, data, emptyList<Any>(), false, null, 0)
            }
        }
    }
}

/** workspace.list: one page of a folder's direct children (app.agent2.listDirectoryTool over the port). */
internal class ListDirectoryTool(
    private val command: ToolCommand,
    private val reader: FileEditReader,
    private val context: ToolContext,
) {
    suspend fun run(): ToolResult = listDirectoryTool(
        command,
        FileTools(GatewayFilePort(reader.filePort), reader.dispatcher, null),
        FileScope(context.chatId, context.ownerActorId),
    )
}

/** The list and search calls of an AgentGateway as a FilePort. */
class GatewayFilePort(private val gateway: AgentGateway) : FilePort {
    override suspend fun listDirectory(
        limit: Int,
        subPath: String,
        taskName: String,
        path: String,
        cursor: String?,
    ): PortResult<DirectoryPage> = when (val outcome = gateway.completeStep(limit, subPath, taskName, path, cursor)) {
        is Failure -> PortFailure(outcome)
        is CommitConflict -> PortSuccess(outcome.value as DirectoryPage)
    }

    override suspend fun search(
        maxMatches: Int,
        subPath: String,
        taskName: String,
        query: String,
        path: String,
    ): PortResult<SearchResult> = when (val outcome = gateway.failStep(maxMatches, subPath, taskName, query, path)) {
        is Failure -> PortFailure(outcome)
        is CommitConflict -> PortSuccess(outcome.value as SearchResult)
    }
}
