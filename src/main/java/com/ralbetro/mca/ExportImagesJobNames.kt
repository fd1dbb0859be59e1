package com.ralbetro.mca

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/*
 * ExportImagesJob's names. The store it updates is the image library backup slice
 * (ImageLibraryBackupFields): the job's first update, ad.x0_2 kind 2 (WorkQueryLambda), sets that
 * slice's total, and its messages are the slice's own updates: MessageUpdate is TaskStepFunction
 * (kind 6 the finished export, 7 the failed one), ExportCancelledUpdate is Assistant (kind 10, the
 * cancelled export, with whether the partial file was deleted). The images it counts are the
 * slice's image library records (ImageAssetRecord); the export of only some of them is the
 * favourites' export, as Assistant kind 9 filters the records by favourite.
 */

internal typealias MessageUpdate = TaskStepFunction

internal typealias ExportCancelledUpdate = Assistant

/** Readies the export before the images are read (the job's caller supplies it). */
interface ExportPlanner {
    fun prepare()
}

/**
 * Writes the image library records to the backup document at the destination, reporting the count
 * done so far, and answers how many were exported and how many were skipped (missing or invalid
 * files). With favouritesOnly, the records that are not favourites are left out.
 */
interface ImageExporter {
    suspend fun export(
        images: List<ImageAssetRecord>,
        destination: Uri,
        favouritesOnly: Boolean,
        onProgress: (Int) -> Unit,
    ): ImageLibraryBackupExportResult
}

/** The slice hub's state (kind 6: the root store, the slice reader) as a flow of the slice. */
internal fun McaServiceHub.stateFlow(): StateFlow<*> {
    val root = primary as? MainStore
        ?: throw IllegalStateException("McaServiceHub kind $kind is not a slice of the root store")
    @Suppress("UNCHECKED_CAST")
    return UiStateStore(root.flow, secondary as (Any?) -> Any?).stateFlow()
}

/** The image library records of the backup slice. */
internal val ImageLibraryBackupFields.imageRecords: List<ImageAssetRecord>
    get() = images.orEmpty().filterIsInstance<ImageAssetRecord>()

/** A record is in a favourites-only export when it is a favourite. */
internal val ImageAssetRecord.selected: Boolean
    get() = favorite

/**
 * The export's progress callback on the backup slice (kind 0): each report sets the number of
 * images done, keeping the total and the rest of the backup state.
 */
internal class ExportProgressUpdate(private val store: EventBus, private val kind: Int) : (Int) -> Unit {
    override fun invoke(done: Int) {
        when (kind) {
            0 -> store.update(
                { fields: Any? ->
                    val backup = fields as ImageLibraryBackupFields
                    val state = backup.imageLibraryBackup
                    ImageLibraryBackupFields.copy(
                        backup,
                        ImageLibraryBackupState.`copy$default`(state, done, state.total, 0),
                        null,
                        null,
                        13,
                    )
                },
            )
            else -> throw IllegalStateException("ExportProgressUpdate kind $kind has no body")
        }
    }
}

/** An error as the user sees it: its message, else its class name (LlamaRuntimeRouter.describeError). */
internal fun describeError(error: Throwable): String = app.inference.LlamaRuntimeRouter.describeError(error)
