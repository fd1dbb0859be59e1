package app.memory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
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

/**
 * The memory screen's one-argument actions, picked by kind. The kinds follow the order in which
 * MemoryManagementScreensKt hands them to MemoryManagementActions (whose toString names each
 * field): 0 accept a candidate, 1 reject a candidate, 2 select a space, 3 include revoked items
 * or not, 4 delete an item, 5 restore an item, 6 open an item in the editor.
 */
internal class HolderValueAction(
    private val scope: CoroutineScope,
    private val holder: MemoryStore,
    private val kind: Int,
) : de.k_2<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        scope.launch {
            when (kind) {
                0 -> holder.submitCandidates(listOf(value as String))
                1 -> holder.ignoreCandidates(listOf(value as String))
                2 -> {
                    // A new space starts from an empty list and editor; the reload fills in its
                    // items and candidates.
                    holder.state.update {
                        it.copy(
                            selectedSpaceId = value as String,
                            items = emptyList<Any>(),
                            itemsTotal = 0,
                            hasMoreItems = false,
                            itemsError = null,
                            candidates = emptyList<Any>(),
                            candidatesSubmittedLabel = null,
                            editor = null,
                        )
                    }
                    holder.refreshSpaces()
                }
                3 -> {
                    holder.state.update { it.copy(includeRevoked = value as Boolean) }
                    holder.refreshItems(reset = true)
                }
                4 -> holder.deleteItem(value as String)
                5 -> holder.restoreItem(value as String)
                6 -> holder.loadMemoryItemDetail(value as String)
                else -> throw IllegalStateException("unknown action kind $kind")
            }
        }
        return Unit
    }
}
