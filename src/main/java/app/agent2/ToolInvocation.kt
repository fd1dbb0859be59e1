/*
 * Implements three tool bodies on AgentToolExecutor: a byte-window read of a committed artifact
 * that checks its recorded SHA-256, an HTTPS fetch gated by origin admission and by size and time
 * budgets, and a file-window read delegated to the file port and then checked for consistency. The
 * two tool-call methods validate their JSON arguments through EntityMappers. They return policy
 * and fetch failures as ToolResults values rather than throwing them. Each success carries a full
 * payload plus a smaller shrinkTo form.
 */
package app.agent2

import agent.ContentRead
import agent.ReadFailure
import agent.ReadWindow
import agent.ToolCallContext
import agent.ToolCommand
import agent.AgentToolResult
import app.hashing.sha256Of
import app.text.decodePrefixUtf8
import app.agent2.EntityMappers
import app.toolargs.parseHttpsUrl
import app.tools.EgressFetchResult
import app.tools.EgressRequest
import app.tools.Failure
import app.tools.HttpGetRequest
import app.tools.HttpResponse
import app.tools.ToolResults
import app.tools.UrlParseResult
import java.io.RandomAccessFile
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Bodies of the artifact-read, URL-fetch and file-read tools. */
internal class ToolInvocation(
    private val tools: AgentToolExecutor,
) {
    /** Reads one window of a committed artifact, starting on a UTF-8 character boundary, and verifies its recorded hash. */
    suspend fun readArtifactWindow(
        runId: String,
        artifactId: String,
        path: String,
        requestedOffset: Long,
        requestedLimit: Int,
    ): ContentRead {
        if (requestedOffset < 0L) {
            throw tools.invalidInput("offset must not be negative")
        }
        // The limit is checked by requireInRange against the 16,384 cap. An offset equal to the
        // file size is still allowed here.
        tools.requireInRange(requestedLimit, 16_384, "read limit")
        val name = PathGuard.validateFilePath(path)
        val root = ArtifactPaths.taskRoot(tools.root, runId, artifactId, false)
        val target = tools.resolveArtifact(root, artifactId, name)
        val file = target.file
        // expectedSha256 may be null. In that case the hash is still computed and returned, but it
        // is not compared.
        val verifiedHash = target.expectedSha256
        val size = file.length()
        if (requestedOffset > size) {
            throw tools.invalidInput("offset is past the end of the file")
        }
        // An offset exactly at the end returns an empty window marked eof without reading any
        // bytes. The whole file is still hashed and verified first.
        if (requestedOffset == size) {
            val hash = sha256Of(file)
            if (verifiedHash != null && hash != verifiedHash) {
                throw InvalidAgentStateException(
                    "STORAGE_CORRUPTION",
                    "committed artifact content does not match its recorded hash"
                )
            }
            return ContentRead("", requestedOffset, requestedOffset, true, size, hash)
        }
        return RandomAccessFile(file, "r").use { source ->
            source.seek(requestedOffset)
            // read() returns -1 at end of file. Because offset is below size here, that only
            // happens if the file shrank after length() was taken.
            val firstByte = source.read()
            if (firstByte < 0) {
                throw tools.invalidInput("offset is past the end of the file")
            }
            // A UTF-8 continuation byte cannot start a window.
            if ((firstByte and 0xc0) == 0x80) {
                throw tools.invalidInput("offset is not a UTF-8 character boundary")
            }
            // Seek back so the boundary byte checked above is included in the buffer.
            source.seek(requestedOffset)
            // The capacity is the limit clipped to the remaining bytes. For example, size 100,
            // offset 90 and limit 4,096 give 10.
            val capacity = minOf(requestedLimit.toLong(), size - requestedOffset).toInt()
            val buffer = ByteArray(capacity)
            source.readFully(buffer)
            // decodePrefixUtf8 reports how many bytes it consumed. The flag tells it whether this
            // window reaches the end of the file.
            val decoded = decodePrefixUtf8(
                bytes = buffer,
                completeFinalCharacter = requestedOffset + capacity.toLong() == size,
            )
            // Zero consumed bytes from a non-empty buffer means the limit was too small for the
            // first character. An example is a limit of 2 against a 3-byte character.
            if (decoded.consumedBytes == 0 && capacity != 0) {
                throw InvalidAgentStateException(
                    "LIMIT_TOO_SMALL",
                    "limit cannot hold the first character"
                )
            }
            // The hash covers the whole file, not just the window, and is taken after the window
            // has been read.
            val hash = sha256Of(file)
            if (verifiedHash != null && hash != verifiedHash) {
                throw InvalidAgentStateException(
                    "STORAGE_CORRUPTION",
                    "committed artifact content does not match its recorded hash"
                )
            }
            // nextOffset advances by the bytes actually consumed, not by capacity, so a character
            // cut off by the limit begins the next window. eof is true once nextOffset reaches
            // size.
            val nextOffset = requestedOffset + decoded.consumedBytes
            ContentRead(
                content = decoded.content,
                offset = requestedOffset,
                nextOffset = nextOffset,
                eof = nextOffset >= size,
                totalBytes = size,
                sha256 = hash,
            )
        }
    }

    suspend fun fetchUrl(
        command: ToolCommand,
        context: ToolCallContext,
    ): AgentToolResult {
        // Arguments come from the command's map. Any key other than url, maxBytes and
        // timeoutMillis is rejected before anything else is read.
        val valid = EntityMappers.commandResultMap(command)
        EntityMappers.rejectUnsupportedFields(
            valid,
            setOf("url", "maxBytes", "timeoutMillis")
        )
        val requestedUrl = EntityMappers.readStringArgument(2_048, "url", valid)
        val parsed = parseHttpsUrl(requestedUrl)
        // A URL the HTTPS parser denies becomes a POLICY_EGRESS_DENIED result rather than an
        // exception.
        if (parsed is UrlParseResult.Denied) {
            return ToolResults.denied(
                command,
                tools.descriptor,
                "POLICY_EGRESS_DENIED",
                parsed.message,
            )
        }
        parsed as UrlParseResult.Parsed
        // In each readLongArgument call, the three numbers are the default, minimum and maximum.
        // Here maxBytes defaults to 32,768 within 1 to 131,072, and the timeout defaults to 10,000
        // within 1,000 to 15,000.
        val maxBytes = EntityMappers.readLongArgument(
            valid,
            "maxBytes",
            32_768L,
            1L,
            131_072L,
        ).toInt()
        val timeoutMillis = EntityMappers.readLongArgument(
            valid,
            "timeoutMillis",
            10_000L,
            1_000L,
            15_000L,
        )
        // Origin admission for this session runs before any HTTP request. A denial uses its safe
        // message, or fixed text when that message is blank.
        val admission = tools.originFetcher.fetch(
            EgressRequest(context.sessionId, parsed.origin, parsed.url)
        )
        if (admission is EgressFetchResult.Denied) {
            return ToolResults.denied(
                command,
                tools.descriptor,
                "POLICY_EGRESS_DENIED",
                admission.safeMessage.ifBlank {
                    "This run is not authorized for the requested origin."
                },
            )
        }
        val request = HttpGetRequest(
            url = parsed.url,
            origin = parsed.origin,
            maxBytes = maxBytes,
            timeoutMillis = timeoutMillis,
        )
        val fetcher = tools.resolver
        // The blocking fetch runs on the IO dispatcher.
        val outcome = withContext(Dispatchers.IO) {
            fetcher.fetch(request)
        }
        // A Failure returns a failed result straight from inside the when. Only an HttpResponse
        // reaches the payload code below.
        val response = when (outcome) {
            is Failure -> {
                return ToolResults.failed(
                    command,
                    tools.descriptor,
                    outcome.code,
                    outcome.safeMessage,
                    false,
                )
            }
            is HttpResponse -> outcome
        }
        // A null text means the body was not usable as UTF-8. It appears as textAvailable false
        // with a JSON null, and as a note in the summary.
        var text = response.text
        val webPayload = JSONObject()
            .put("url", parsed.url)
            .put("origin", parsed.origin)
            .put("statusCode", response.statusCode)
            .put("contentType", response.contentType ?: JSONObject.NULL)
            .put("bodyBytes", response.bodyBytes)
            .put("truncated", response.truncated)
            .put("textAvailable", text != null)
            .put("text", text ?: JSONObject.NULL)
        // The summary reads like "Fetched 512 bytes from <origin> (HTTP 200)", followed by notes
        // for truncation or a non-text body.
        val summary = buildString {
            append("Fetched ")
            append(response.bodyBytes)
            append(" bytes from ")
            append(parsed.origin)
            append(" (HTTP ")
            append(response.statusCode)
            append(")")
            if (response.truncated) {
                append("; the body was truncated at the byte budget.")
            }
            if (text == null) {
                append("; the payload is not UTF-8 text.")
            }
        }
        // The shrunk form keeps only the text. Truncation is passed separately as the result's
        // flag.
        return ToolResults.succeeded(
            command,
            tools.descriptor,
            summary,
            webPayload,
            emptyList<Any>(),
            response.truncated,
            shrinkTo { JSONObject().put("text", text ?: JSONObject.NULL) },
            0,
        )
    }

    suspend fun readFileWindow(command: ToolCommand, context: ToolCallContext): AgentToolResult {
        val descriptor = tools.descriptor
        val valid = EntityMappers.commandResultMap(command)
        // Only path, offset and limit are accepted. The path is bounded by 512 in
        // readStringArgument.
        EntityMappers.rejectUnsupportedFields(valid, setOf("path", "offset", "limit"))
        val requestedPath = EntityMappers.unwrapStringResult(EntityMappers
            .readStringArgument(512, "path", valid))
        // The offset defaults to 0 with no practical upper bound. The limit defaults to 4,096
        // within 1 to 16,384 bytes.
        val offset = EntityMappers.readLongArgument(
            valid,
            "offset",
            0L,
            0L,
            Long.MAX_VALUE,
        )
        val limit = EntityMappers.readLongArgument(
            valid,
            "limit",
            4_096L,
            1L,
            16_384L,
        ).toInt()
        // Reading is delegated to the file port, keyed by the run and call ids. A ReadFailure is
        // converted directly into a failure result.
        return when (
            val result = tools.filePort.readWindow(
                context.runId,
                context.callId,
                requestedPath,
                offset,
                limit,
            )
        ) {
            is ReadFailure -> ToolResults.fromFailure(command, descriptor, result.failure)
            is ReadWindow -> {
                val window = result.value
                // The returned length is measured by re-encoding the content as UTF-8, so it
                // counts bytes rather than characters.
                val byteLength = window.content.toByteArray(Charsets.UTF_8).size
                // The window must start at the requested offset and end exactly byteLength later,
                // without passing totalBytes or exceeding the limit. For example, offset 100 with
                // 10 content bytes needs nextOffset 110.
                if (
                    window.offset != offset ||
                    window.nextOffset != offset + byteLength ||
                    window.nextOffset > window.totalBytes ||
                    byteLength > limit
                ) {
                    return ToolResults.failed(
                        command,
                        descriptor,
                        "INTERNAL_INVARIANT",
                        "The file port returned an inconsistent read window.",
                        false,
                    )
                }
                var content = window.content
                var nextOffset = window.nextOffset
                val payload = JSONObject()
                    .put("path", requestedPath)
                    .put("offsetBytes", offset)
                    .put("returnedBytes", byteLength)
                    .put("nextOffsetBytes", nextOffset)
                    .put("eof", window.eof)
                    .put("totalBytes", window.totalBytes)
                    .put("sha256", window.sha256)
                    .put("content", content)
                // The summary reports only the path and starting offset. The byte counts and hash
                // travel in the payload.
                ToolResults.succeeded(
                    command,
                    descriptor,
                    "Read a bounded byte range from $requestedPath (offset $offset).",
                    payload,
                    emptyList<Any>(),
                    false,
                    shrinkTo {
                        // The shrunk payload drops the path, totalBytes, returnedBytes and the
                        // hash. It keeps the content and the offsets needed to request the next
                        // window.
                        JSONObject()
                            .put("offsetBytes", offset)
                            .put("nextOffsetBytes", nextOffset)
                            .put("eof", window.eof)
                            .put("content", content)
                    },
                    0,
                )
            }
        }
    }
}
