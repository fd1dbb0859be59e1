package app.capability

import access.capability.WorkspaceTreeGrantRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The job CapabilityHandler launches once a grant request is installed as the pending pick: kind 1
 * waits for that pick to finish (PickFolderCoroutine's waiting kind, FolderPicker.awaitPick).
 */
internal class TreePickerTask(
    private val folderPicker: FolderPicker,
    private val request: WorkspaceTreeGrantRequest,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> PickFolderCoroutine(folderPicker, request, kind).invoke()
            else -> throw IllegalArgumentException("unknown tree picker task kind $kind")
        }
    }
}
