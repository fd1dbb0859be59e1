package app.chat4

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Kind 0 stops the host assembly; any other kind does the same within a 2-second timeout.
 */
internal class GatewayWorker(private val owner: DshHostAssembly, private val kind: Int) {

    suspend fun execute(): Any? {
        when (kind) {
            0 -> {
                owner.shutdown()
                return Unit
            }

            else -> {
                // Returns null if stopping takes longer than 2000 ms, and Unit otherwise.
                return withTimeoutOrNull(2000L) { GatewayWorker(owner, 0).execute() }
            }
        }
    }
}
