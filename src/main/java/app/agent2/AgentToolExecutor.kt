/*
 * What the read and fetch tool bodies (ToolInvocation) run against, worked out from them: the
 * agent root, the tool's descriptor, the egress admission, the blocking HTTP fetcher, the file
 * port for windowed reads and the artifact store (CodecTriple) that says which stored file and
 * hash a committed artifact has.
 */
package app.agent2

import agent.ReadWindowResult
import agent.ToolDescriptor
import app.tools.ActionCallback
import app.tools.EgressFetchResult
import app.tools.EgressRequest
import app.tools.HttpGetRequest
import app.inference.ModelUtils
import java.io.File

/** Decides whether a session may reach an origin. */
fun interface OriginFetcher {
    suspend fun fetch(request: EgressRequest): EgressFetchResult
}

/** Runs one bounded HTTP GET (blocking): an app.tools.HttpResponse or an app.tools.Failure. */
fun interface HttpFetcher {
    fun fetch(request: HttpGetRequest): ActionCallback
}

/** Reads one window of a run's file. */
fun interface FileWindowPort {
    suspend fun readWindow(runId: String, callId: String, path: String, offset: Long, limit: Int): ReadWindowResult
}

/** The file behind an artifact path and the SHA-256 its committed row records (null when none is committed). */
data class ArtifactTarget(val file: File, val expectedSha256: String?)

class AgentToolExecutor(
    @JvmField val root: File,
    @JvmField val descriptor: ToolDescriptor,
    @JvmField val originFetcher: OriginFetcher,
    @JvmField val resolver: HttpFetcher,
    @JvmField val filePort: FileWindowPort,
    @JvmField val artifacts: CodecTriple,
) {
    /** A tool input the tool rejects (TOOL_INPUT_INVALID). */
    fun invalidInput(message: String): InvalidAgentStateException = InvalidAgentStateException("TOOL_INPUT_INVALID", message)

    /** [value] must lie in 1..[max]. */
    fun requireInRange(value: Int, max: Int, name: String) {
        if (value < 1 || value > max) {
            throw invalidInput("$name must be in 1..$max")
        }
    }

    /**
     * The file of logical path [path] in task [taskId] under [taskRoot]: the committed artifact's
     * stored file with its recorded hash when the path has one, else the path itself (no hash).
     * Either must stay inside the task root.
     */
    fun resolveArtifact(taskRoot: File, taskId: String, path: String): ArtifactTarget {
        val committed = ModelUtils.runInTransaction(artifacts.codec, true, false, StoreAction(0, taskId, path)) as AgentArtifactEntity?
        if (committed != null && committed.commitState == agent.ArtifactStatus.COMMITTED.name) {
            return ArtifactTarget(PathGuard.resolveSafePath(taskRoot, committed.storageRef), committed.sha256)
        }
        return ArtifactTarget(PathGuard.resolveSafePath(taskRoot, path), null)
    }
}

/** The decoded text under the name the readers use. */
internal val DecodedText.content: String get() = text

/** A result shrinker that replaces the data with what [block] builds (ToolResults.succeeded's shrinkData). */
internal fun shrinkTo(block: () -> org.json.JSONObject): de.k_2<Any?, Any?> = object : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = block()
}
