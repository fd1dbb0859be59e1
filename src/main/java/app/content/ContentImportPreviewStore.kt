package app.content

import com.ralbetro.mca.ContentImportPreview

/** Saves an import preview (AgentTaskController.savePreview calls save on the IO dispatcher). */
interface ContentImportPreviewStore {
    fun save(preview: ContentImportPreview?)
}
