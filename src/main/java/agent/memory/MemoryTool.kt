/*
 * Exposes a memory repository as an agent tool in one of two modes, search or single-item read,
 * chosen by the constructor's mode value. execute dispatches on that value. Each path then runs
 * the same gates before touching the store: tool name, frozen schemas, parsed arguments, the
 * thread's memory selection from the grants support, its revoked flag, the optional requested
 * space, and the scope precondition recorded in the command. Only after every gate passes is the
 * repository called, and its typed result is turned into a ToolResults outcome with a text summary
 * and a JSON payload. The instance holds no state beyond its constructor values and the descriptor
 * fixed at construction.
 */
package agent.memory

import agent.Tool
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import agent.AgentToolResult as ToolResult
import agent.lease.McaAgentSupport
import app.tools.ToolResults
import org.json.JSONArray
import org.json.JSONObject

/** Read-only tool adapter for the frozen memory.search and memory.get commands. */
class MemoryTool(
    private val store: MemoryRepository,
    private val grants: McaAgentSupport,
    private val mode: Int,
) : Tool {

    /**
     * Fixed once at construction. Both invoke paths compare the command's tool key and schemas
     * against this value, so it has to agree with the path execute picks.
     */
    private val descriptor: ToolDescriptor =
        when (mode) {
            // Only mode 1 selects the search descriptor; every other value, including 0, yields
            // the get descriptor.
            MODE_SEARCH -> MemoryToolDescriptors.searchDescriptor
            else -> MemoryToolDescriptors.getDescriptor
        }

    override fun getDescriptor(): ToolDescriptor = descriptor

    override suspend fun execute(
        command: ToolCommand,
        context: ToolContext,
    ): ToolResult {
        // Mode 0 routes to invokeGet and any other value routes to invokeSearch. invokeSearch
        // rejects the command as TOOL_NOT_FOUND unless its tool name equals this instance's
        // descriptor key.
        return when (mode) {
            MODE_GET -> invokeGet(command, context)
            else -> invokeSearch(command, context)
        }
    }

    private suspend fun invokeSearch(
        command: ToolCommand,
        context: ToolContext,
    ): ToolResult {
        // Checks run from cheapest to most involved. Command identity, schemas and argument
        // parsing all come before any grant lookup, so a malformed command is reported without
        // resolving the thread's selection.
        if (command.toolName != descriptor.toolKey) {
            return ToolResults.notExecuted(
                command,
                descriptor,
                "TOOL_NOT_FOUND",
                "The frozen command does not target memory.search.",
            )
        }
        // Both schemas must equal the descriptor's current ones exactly. A command frozen against
        // a different descriptor is not executed, rather than being parsed under a schema it was
        // not built for.
        if (command.inputSchema != descriptor.inputSchema || command.outputSchema != descriptor.outputSchema) {
            return ToolResults.notExecuted(
                command,
                descriptor,
                "TOOL_INPUT_INVALID",
                "The frozen command schema does not match the current memory.search descriptor.",
            )
        }
        val request = try {
            // Validation failures arrive as MemoryCommandValidationException. Its message becomes
            // the invalid-input text, with a fixed fallback when the message is null.
            MemoryCommandFacts.parseSearch(command)
        } catch (exception: MemoryCommandValidationException) {
            return ToolResults.invalidInput(
                command,
                descriptor,
                exception.message ?: "The memory.search arguments are invalid.",
            )
        }

        // The selection is resolved per thread, so the same command can pass for one thread and be
        // denied for another.
        val selection = grants.resolveExactMemorySelectionFor(context.threadId)
        if (selection == null) {
            return ToolResults.denied(
                command,
                descriptor,
                "PERMISSION_DENIED",
                "This task has no frozen memory selection, so memory.search is not available.",
            )
        }
        // A selection that exists but is revoked gets a different code from a missing one, which
        // lets the caller tell lost access apart from access never granted.
        if (selection.revoked) {
            return ToolResults.denied(
                command,
                descriptor,
                "PERMISSION_SCOPE_REVOKED",
                "The memory selection for this task was revoked.",
            )
        }
        // spaceId is optional. When it is null, the search covers every selected space. When it is
        // set, it must be allowed by the selection, checked as a one-element list.
        request.spaceId?.let { requestedSpaceId ->
            if (!selection.allows(listOf(requestedSpaceId))) {
                return ToolResults.denied(
                    command,
                    descriptor,
                    "PERMISSION_DENIED",
                    "The requested memory space is outside this task's selection.",
                )
            }
        }
        // The scope is rebuilt from the selection's current space ids and compared with the
        // precondition stored in the command. If no scope can be built, or the selection no longer
        // matches what was approved, the command is refused as outdated.
        val currentScope = MemoryCommandFacts.buildSpaceScope(selection.spaceIds)
        if (currentScope == null || !MemoryCommandFacts.verifyPrecondition(command, currentScope)) {
            return ToolResults.denied(
                command,
                descriptor,
                "RESOURCE_SCOPE_OUTDATED",
                "The approved memory scope is missing or outdated; re-request approval before searching memory.",
            )
        }

        // The repository receives the whole selection along with the query, the optional space and
        // maxItems; its rejections are mapped to tool outcomes below.
        return when (
            val result = store.recallItems(
                selection = selection,
                query = request.query,
                memorySpaceId = request.spaceId,
                maxItems = request.maxItems,
            )
        ) {
            is Rejected -> {
                val error = result.error
                // An unselected space becomes a permission denial, and a revoked selection or a
                // missing space becomes a revoked scope. Query and maxItems problems become
                // invalid input. Any other code becomes TOOL_FAILED carrying the store's own
                // message.
                when (error.code) {
                    "MEMORY_SPACE_NOT_SELECTED" -> ToolResults.denied(
                        command,
                        descriptor,
                        "PERMISSION_DENIED",
                        error.message,
                    )
                    "MEMORY_SELECTION_REVOKED",
                    "MEMORY_SPACE_NOT_FOUND",
                    -> ToolResults.denied(
                        command,
                        descriptor,
                        "PERMISSION_SCOPE_REVOKED",
                        error.message,
                    )
                    "MEMORY_QUERY_EMPTY",
                    "MEMORY_QUERY_TOO_LONG",
                    "MEMORY_MAX_ITEMS_INVALID",
                    -> ToolResults.invalidInput(command, descriptor, error.message)
                    else -> ToolResults.failed(
                        command,
                        descriptor,
                        "TOOL_FAILED",
                        error.message,
                        false,
                    )
                }
            }
            is FailureCode -> {
                // This branch carries the successful search payload in result.result.
                val search = result.result
                // For example, 2 selected spaces, 3 citations and 150 estimated tokens give
                // "Searched 2 memory space(s); 3 citation(s), 150 estimated token(s)." The space
                // count is the size of the selection even when a single spaceId narrowed the
                // search.
                val summary = buildString {
                    append("Searched ")
                    append(selection.spaceIds.size)
                    append(" memory space(s); ")
                    append(search.citations.size)
                    append(" citation(s), ")
                    append(search.estimatedTokens)
                    append(" estimated token(s).")
                }
                // The payload echoes the query and maxItems. It lists every selected space id, not
                // only a requested one, and repeats the citation count beside the full citation
                // list. The limits object reports fixed constants, not values taken from the
                // search. search.truncated appears both in the JSON and as a separate argument to
                // succeeded.
                ToolResults.succeeded(
                    command,
                    descriptor,
                    summary,
                    JSONObject()
                        .put("query", request.query)
                        .put("spaceIds", JSONArray().also { array ->
                            selection.spaceIds.forEach(array::put)
                        })
                        .put("maxItems", request.maxItems)
                        .put("citationCount", search.citations.size)
                        .put("citations", JSONArray().also { citations ->
                            search.citations.forEach { citation ->
                                citations.put(
                                    JSONObject()
                                        .put("spaceId", citation.spaceId)
                                        .put("memoryId", citation.memoryId)
                                        .put("chunkId", citation.chunkId)
                                        .put("contentHash", citation.contentHash)
                                        .put("sourceHash", citation.sourceHash)
                                        .put("excerpt", citation.excerpt)
                                        .put("score", citation.score)
                                        .put("estimatedTokens", citation.estimatedTokens)
                                )
                            }
                        })
                        .put("estimatedTokens", search.estimatedTokens)
                        .put("scannedChunks", search.scannedChunks)
                        .put("truncated", search.truncated)
                        .put(
                            "limits",
                            JSONObject()
                                .put("maxCitations", 6)
                                .put("maxEstimatedTokens", 1024)
                                .put("maxCandidates", 64)
                                .put("maxScanChunks", 4096)
                        ),
                    emptyList<Any>(),
                    search.truncated,
                    null,
                    64,
                )
            }
            else -> ToolResults.failed(command, descriptor, "TOOL_FAILED", "The memory search did not complete.", false)
        }
    }

    /**
     * Runs the same gates as invokeSearch in the same order, with read-specific messages, then
     * resolves one item by id instead of running a query.
     */
    private suspend fun invokeGet(
        command: ToolCommand,
        context: ToolContext,
    ): ToolResult {
        if (command.toolName != descriptor.toolKey) {
            return ToolResults.notExecuted(
                command,
                descriptor,
                "TOOL_NOT_FOUND",
                "The frozen command does not target memory.get.",
            )
        }
        if (command.inputSchema != descriptor.inputSchema || command.outputSchema != descriptor.outputSchema) {
            return ToolResults.notExecuted(
                command,
                descriptor,
                "TOOL_INPUT_INVALID",
                "The frozen command schema does not match the current memory.get descriptor.",
            )
        }
        val request = try {
            MemoryCommandFacts.parseGet(command)
        } catch (exception: MemoryCommandValidationException) {
            return ToolResults.invalidInput(
                command,
                descriptor,
                exception.message ?: "The memory.get arguments are invalid.",
            )
        }

        // As in search, a missing selection is a plain permission denial, checked before the
        // revoked flag.
        val selection = grants.resolveExactMemorySelectionFor(context.threadId)
        if (selection == null) {
            return ToolResults.denied(
                command,
                descriptor,
                "PERMISSION_DENIED",
                "This task has no frozen memory selection, so memory.get is not available.",
            )
        }
        if (selection.revoked) {
            return ToolResults.denied(
                command,
                descriptor,
                "PERMISSION_SCOPE_REVOKED",
                "The memory selection for this task was revoked.",
            )
        }
        // A null spaceId skips this membership check; a set one must be within the selection.
        request.spaceId?.let { requestedSpaceId ->
            if (!selection.allows(listOf(requestedSpaceId))) {
                return ToolResults.denied(
                    command,
                    descriptor,
                    "PERMISSION_DENIED",
                    "The requested memory space is outside this task's selection.",
                )
            }
        }
        // The scope precondition check is the same as in search: if the selection no longer
        // matches the approved scope, the read is blocked.
        val currentScope = MemoryCommandFacts.buildSpaceScope(selection.spaceIds)
        if (currentScope == null || !MemoryCommandFacts.verifyPrecondition(command, currentScope)) {
            return ToolResults.denied(
                command,
                descriptor,
                "RESOURCE_SCOPE_OUTDATED",
                "The approved memory scope is missing or outdated; re-request approval before reading memory.",
            )
        }

        // The request's content hash is passed as expectedContentHash alongside the item id.
        // Unlike search, no store code maps to invalid input here. Any code other than the
        // unselected, revoked or missing-space codes becomes TOOL_FAILED, and any unmatched result
        // type becomes a generic failure.
        return when (
            val result = store.resolveCitation(
                selection = selection,
                memoryId = request.itemId,
                memorySpaceId = request.spaceId,
                expectedContentHash = request.contentHash,
            )
        ) {
            is Found -> {
                val item = result.item
                // sourceRef falls back to JSONObject.NULL because org.json drops a key whose put
                // value is null, so this keeps sourceRef present as JSON null. sourceKind is
                // written by its enum name.
                ToolResults.succeeded(
                    command,
                    descriptor,
                    buildString {
                        append("Read memory item ")
                        append(item.memoryId)
                        append(" from space ")
                        append(item.spaceId)
                        append(" (")
                        // Reports the UTF-8 byte length, not the character count. For example,
                        // text "né" is 2 characters but 3 bytes.
                        append(item.text.toByteArray(Charsets.UTF_8).size)
                        append(" bytes).")
                    },
                    JSONObject()
                        .put("itemId", item.memoryId)
                        .put("spaceId", item.spaceId)
                        .put("title", item.title)
                        .put("text", item.text)
                        .put("sourceKind", item.sourceKind.name)
                        .put("sourceRef", item.sourceRef ?: JSONObject.NULL)
                        .put("tokenCount", item.tokenCount)
                        .put("chunkCount", item.chunkCount)
                        .put("updatedAt", item.updatedAt),
                    emptyList<Any>(),
                    false,
                    null,
                    112,
                )
            }
            is RejectedLookup -> when (result.error.code) {
                "MEMORY_SPACE_NOT_SELECTED" -> ToolResults.denied(
                    command,
                    descriptor,
                    "PERMISSION_DENIED",
                    result.error.message,
                )
                "MEMORY_SELECTION_REVOKED",
                "MEMORY_SPACE_NOT_FOUND",
                -> ToolResults.denied(
                    command,
                    descriptor,
                    "PERMISSION_SCOPE_REVOKED",
                    result.error.message,
                )
                else -> ToolResults.failed(
                    command,
                    descriptor,
                    "TOOL_FAILED",
                    result.error.message,
                    false,
                )
            }
            else -> ToolResults.failed(command, descriptor, "TOOL_FAILED", "The memory read did not complete.", false)
        }
    }

    /**
     * Mode values for the constructor: 1 selects search and 0 selects get.
     */
    private companion object {
        const val MODE_SEARCH = 1
        const val MODE_GET = 0
    }
}
