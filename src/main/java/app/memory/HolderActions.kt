package app.memory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The memory screen's no-argument actions, picked by kind; each launches the store's work in the
 * screen's scope. Worked out from MemoryManagementScreensKt, which builds them over the
 * MemoryStore it shows (0 refresh, 1 search, 2 load more, 3 save the editor, 4 submit the
 * extraction), and the store's suspend operations.
 */
internal class HolderAction(
    private val scope: CoroutineScope,
    private val holder: MemoryStore,
    private val kind: Int,
) : de.a_2<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            when (kind) {
                0 -> holder.refreshSpaces()
                1 -> holder.refreshItems(reset = true)
                2 -> holder.refreshItems(reset = false)
                3 -> holder.saveEditor()
                4 -> holder.generateCandidates()
                else -> throw IllegalStateException("unknown action kind $kind")
            }
        }
        return Unit
    }
}
