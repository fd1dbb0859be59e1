package app.capability

import access.capability.WorkspaceTreeGrantRequest
import app.chat4.CaptureGuard

/** Kind 0 asks the picker for a folder; any other kind waits for a pending pick to finish. */
internal class PickFolderCoroutine(
    private val folderPicker: FolderPicker,
    private val request: WorkspaceTreeGrantRequest,
    private val kind: Int,
) {
    /**
     * The result is untyped; FolderPicker casts it to FolderPickOutcome?.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> CaptureGuard.requestCapture(
            PickerRequest(
                request.writeAccess,
                request.generation,
                request.requestId,
            ),
        )

        else -> {
            folderPicker.awaitPick(request)
            Unit
        }
    }
}
