package app.publish

import video.model.DownloadError
import video.model.VideoWorkflowDocument

/*
 * The answers of a workflow import (ToolHelper.importWorkflow, awaited by app.runtime3.SuspendWork kind 21, launched by
 * app.video3.CoroutineAction for app.loader.DalveBexViewModel); shaped as the app.loader.SavedResult / RejectedResult
 * states they become.
 */

/** Imported: the [document] as saved, its [revisionId], its diagnostics and whether it can run. */
data class RevisionSaved(val document: VideoWorkflowDocument, val revisionId: String, val diagnostics: List<Any?>, val runnable: Boolean)

/** Refused, with the error [code] and the diagnostics. */
data class RevisionRejected(val code: DownloadError?, val diagnostics: List<Any?>)
