package app.content

import com.ralbetro.mca.ContentImportPreview

/** Saves an import preview (AgentTaskController.savePreview calls save on the IO dispatcher) and drops it again. */
interface ContentImportPreviewStore {
    fun save(preview: ContentImportPreview?)

    /** Drops the saved preview when it is [previewId] (closing a preview; PreferenceStore.clearPendingImport). */
    fun clearPendingImport(previewId: String)

    /** The saved preview, or null when none is saved or it cannot be read (PreferenceStore.loadPendingImport). */
    fun loadPendingImport(): ContentImportPreview?
}
