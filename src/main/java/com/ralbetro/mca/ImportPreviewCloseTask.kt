/*
 * closeImportPreview's names (ImportPreviewSuspendLambda.kt) for the import-preview controller, the
 * AgentTaskController kind 10 layout that savePreview and ImportPreviewTask.run read: primary the
 * ReducerStore over the content-import slice, tertiary the preview store, quinary the error
 * reporter, senary the Mutex. Worked out from closeImportPreview, AgentTaskController.savePreview and
 * ChatImageLaunchAction (kind 1 launches the close).
 */
package com.ralbetro.mca

import app.agent.AgentTaskController
import app.content.ContentImportPreviewStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An import of the preview is being committed. */
internal val MainUiState.importInProgress: Boolean get() = contentImportCommitting

/** Drops the saved preview [previewId] from the controller's preview store. */
internal fun AgentTaskController.discardImportPreview(previewId: String) {
    (tertiary as ContentImportPreviewStore).clearPendingImport(previewId)
}

/**
 * The coroutine ChatImageLaunchAction kind 1 launches on the agent's scope: closes the import
 * preview [previewId] of [controller] (closeImportPreview).
 */
class ImportPreviewSuspendLambda(
    private val controller: AgentTaskController,
    private val previewId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closeImportPreview(controller, previewId).invoke(scope)
    }
}
