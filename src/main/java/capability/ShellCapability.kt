/*
 * The shell capability's runner settings and results, as AgentRuntimeHolder's shell kind (1) and
 * its companion members unavailable and drain use them: the runner (Runners.DEFAULT), the config,
 * the output cap, a bounded capture of one output stream, and the result of a run (exit code, the
 * two outputs, whether it timed out or was cut, and the error when it did not run).
 */
package capability

/** How commands are started. */
enum class Runners { DEFAULT }

/** The shell a capability runs commands in: its program, working directory and environment. */
class ShellConfig(
    @JvmField val shell: String = "/system/bin/sh",
    @JvmField val workingDirectory: String? = null,
    @JvmField val environment: Map<String, String> = emptyMap(),
)

/** The most characters kept of each output stream; 0 keeps the default of [DEFAULT_CHARS]. */
class OutputLimits(maxChars: Int) {
    @JvmField
    val maxChars: Int = if (maxChars > 0) maxChars else DEFAULT_CHARS

    companion object {
        const val DEFAULT_CHARS = 65536
    }
}

/** One output stream's capture: at most [limit] characters kept in [buffer], the rest counted. */
class BoundedOutput(@JvmField val limit: Int) {
    @JvmField
    val buffer = StringBuilder()

    @JvmField
    var droppedChars: Long = 0L
}

/** Why a capability did not run. */
enum class CapabilityError { CAPABILITY_UNAVAILABLE, CAPABILITY_FAILED, CAPABILITY_TIMEOUT }

/** The error a result carries: its kind and message. */
data class CapabilityProblem(val error: CapabilityError, val message: String)

/** A run's outcome; exit code -1 with empty outputs means the command never ran. */
data class CapabilityResult(
    val exitCode: Int,
    val stdout: String,
    val stderr: String,
    val timedOut: Boolean = false,
    val truncated: Boolean = false,
    val error: CapabilityProblem? = null,
)
