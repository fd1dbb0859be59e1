package dsh.vscreen

/**
 * How a privileged shell process ended (runtime.ScriptRuntime.run, read by AgentTaskController's root
 * probe): whether it exited within its bound, whether it was killed for running over, its exit code
 * (-1 when it did not exit) and its capped standard output and error.
 */
data class ProcessOutcome(
    val completed: Boolean,
    val timedOut: Boolean,
    val exitCode: Int,
    val stdout: String,
    val stderr: String,
)
