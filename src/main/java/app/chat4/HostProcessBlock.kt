package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * The DSH host assembly's close as HostAssemblyTask kind 0 runs it (the "dsh" step of the app's
 * process close): kind 1 shuts the assembly down (bridge, gateway, service connection) within 2000 ms,
 * giving Unit, or null when the close did not finish in time (the task logs that as a time-out).
 */
internal class HostProcessBlock(
    private val assembly: DshHostAssembly,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> withTimeoutOrNull(2_000L) {
            assembly.shutdown()
            nd.a0_2.a
        }
        else -> throw IllegalStateException("HostProcessBlock kind $kind has no body in this code")
    }
}
