package dsh.vscreen

import app.recovery2.PayloadHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block PayloadHolder.runOnDispatcher runs on its runner's dispatcher: one privileged command
 * (argv, wall-clock bound, stdout and stderr bounds, runner, environment, log label) run by
 * PrivilegedCommand2, as ShizukuProbe.runCommand and PayloadHolder.run (RishSupport.kt) run it.
 * The last slot is the merged lambda's completion, unused here.
 */
class RunBlock(
    private val argv: List<*>,
    private val timeoutMillis: Long,
    private val stdoutLimitBytes: Int,
    private val stderrLimitBytes: Int,
    private val runner: PayloadHolder,
    private val environment: Map<*, *>,
    private val outputLabel: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = PrivilegedCommand2.run(
        Options(
            argv.map { it.toString() },
            timeoutMillis,
            stdoutLimitBytes,
            stderrLimitBytes,
            runner,
            environment.entries.associate { (key, value) -> key.toString() to value.toString() },
            outputLabel,
        ),
    )
}
