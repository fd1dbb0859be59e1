package app.elrevo

import control.ExecutionControl
import runtime.ScriptRuntime

/*
 * The executable tool-package run as AgentTaskController.executeTool hands it to the script engine
 * (worked out from executeTool): the call to run, the scope the engine runs it in, the outcome the
 * script signals, and the results executeTool gives back.
 */

/** One call of a package tool: the tool's spec in the package snapshot and its arguments as JSON text. */
data class ToolExecutionContext(val tool: ToolSpec, val arguments: String)

/** The approvals a running script collects for host operations that ask the user (one per run). */
class ExecutionApproval {
    private val granted = LinkedHashSet<String>()

    fun isGranted(operation: String): Boolean = synchronized(granted) { operation in granted }

    fun grant(operation: String) {
        synchronized(granted) { granted.add(operation) }
    }
}

/**
 * What the engine runs: the package runtime, the tool, its arguments in canonical JSON, the run's
 * cancellation control, its approvals and the time bound in milliseconds.
 */
data class ScriptExecution(
    val runtime: ScriptRuntime,
    val tool: ToolSpec,
    val arguments: String,
    val control: ExecutionControl,
    val approval: ExecutionApproval,
    val timeoutMillis: Long,
)

/** The script engine: runs one tool script. A script ends by throwing [ScriptResultSignal]. */
interface ScriptHandler {
    suspend fun execute(scope: ScriptExecution): Any?
}

/** How a script ended: succeeded or not, and the value it reported (JSON text), if any. */
data class ScriptStatus(val succeeded: Boolean)

data class ScriptOutcome(val status: ScriptStatus, val value: String?)

/** Thrown by the engine when a script reports its outcome. */
class ScriptResultSignal(val outcome: ScriptOutcome) : RuntimeException(null, null, false, false)

/** Thrown when a tool run is cancelled through its [ExecutionControl]. */
class ToolCancellation(message: String) : RuntimeException(message)

/** The failure codes of a tool run. */
enum class ExecutionErrorCode {
    EXECUTION_TOOL_UNKNOWN,
    EXECUTION_ARGUMENTS_INVALID,
    EXECUTION_TIMEOUT,
    ENGINE_FAILED,
}

/** A failure executeTool reports itself, with a fixed safe message. */
data class ExecutionFailure(val code: ExecutionErrorCode, val safeMessage: String)

data class SuccessResult(val outcome: Any, val retryable: Boolean)

/** A failed run: the script's own outcome, or an [ExecutionFailure]. */
data class ErrorResult(val outcome: Any, val retryable: Boolean)

/** The run was cancelled before it finished. */
object CancelledResult

fun errorResult(code: ExecutionErrorCode, safeMessage: String, retryable: Boolean): ErrorResult =
    ErrorResult(ExecutionFailure(code, safeMessage), retryable)

/**
 * PackageVerifier.run: the package tool's script run as AgentTaskController.executeTool runs it (the verified
 * package's manifest and scripts as its ScriptRuntime, [engine] as its ScriptHandler, the command's arguments),
 * its end answered as the AgentToolResult: a succeeded script with its value, a failed script or a refused run
 * with its code and message, a cancelled run as cancelled.
 */
suspend fun runPackageTool(
    session: app.recovery2.PayloadHolder,
    tool: ToolSpec,
    command: agent.ToolCommand,
    engine: ScriptHandler,
): agent.AgentToolResult {
    val controller = app.agent.AgentTaskController(0)
    @Suppress("UNCHECKED_CAST")
    controller.second = ScriptRuntime(session.manifest, session.secondary as Map<String, String>)
    controller.fourth = engine
    val result = app.agent.AgentTaskController.executeTool(controller, ToolExecutionContext(tool, command.argumentsJson), ExecutionControl())
    val (status, outcome) = when (result) {
        is SuccessResult -> agent.AgentToolStatus.SUCCEEDED to result.outcome
        is ErrorResult -> agent.AgentToolStatus.FAILED to result.outcome
        else -> return agent.AgentToolResult(agent.AgentToolStatus.CANCELLED, "The tool call was cancelled while it ran.", null,
            emptyList<Any>(), false, "CANCELLED", false, 0)
    }
    return when (outcome) {
        is ExecutionFailure -> agent.AgentToolResult(status, outcome.safeMessage, null, emptyList<Any>(), false, outcome.code.name, false, 0)
        else -> {
            val value = (outcome as ScriptOutcome).value
            agent.AgentToolResult(status, value ?: tool.name, value, emptyList<Any>(), false,
                if (status == agent.AgentToolStatus.FAILED) "TOOL_FAILED" else null, false, 0)
        }
    }
}
