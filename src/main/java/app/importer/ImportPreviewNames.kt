package app.importer

import app.agent.AgentTaskController
import com.ralbetro.mca.ContentImportPreview
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.ImportErrorReporter
import kotlinx.coroutines.sync.Mutex

/*
 * ImportPreviewTask.run's names for the slots of its source, the import-preview controller
 * (AgentTaskController's kind 10 layout, as its savePreview reads it: primary ChatStore, quinary
 * error reporter, senary Mutex). Worked out from ImportPreviewTask.run and AgentTaskController.savePreview.
 */

/** The lock that runs imports (and preview saves) of this controller one at a time. */
internal val AgentTaskController.importMutex: Mutex get() = senary as Mutex

/**
 * The chat store whose state holds the import preview: the ReducerStore over the content-import
 * slice (ContentImportFields) that ServiceWiring.createRuntimeBridge hands this controller.
 */
internal val AgentTaskController.importStore: ImportPreviewStore get() = ImportPreviewStore(primary as ReducerStore)

/** The import preview's view of that store: the root state now, and reducers of the slice. */
internal class ImportPreviewStore(private val store: ReducerStore) {
    val state = RootState()

    inner class RootState {
        fun current(): MainUiState = store.snapshot
    }

    /** Applies a reducer of the content-import slice (SwitchedFunction kinds 2-4). */
    fun dispatch(action: Any) = store.update(action)
}

/** The preview waiting to be imported. */
internal val MainUiState.importPreview: ContentImportPreview? get() = contentImportPreview

/** An import of the preview is being committed. */
internal val MainUiState.isImporting: Boolean get() = contentImportCommitting

/** A chat turn is running, which keeps the preview from being imported now. */
internal val MainUiState.isLocked: Boolean get() = isGenerating

/** The preview's file name. */
internal val ContentImportPreview.sourceName: String? get() = fallbackName

/** The world book's raw source text. */
internal val ContentImportPreview.worldBook: String? get() = rawSource

/** The preview's title. */
internal val ContentImportPreview.label: String? get() = title

/** Where import failures are shown to the user. */
internal val AgentTaskController.eventBus: ImportErrorReporter get() = quinary as ImportErrorReporter

internal fun ImportErrorReporter.showMessage(message: String) = show(message)
