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

/**
 * The import port's save (ToolHelper.importWorkflow, the port holding the video task service): the imported
 * document's ComfyUI API-format source is prepared again (compile.outcome.ApiPromptParser kind 0, as the picker's
 * preview was; a document without a source is ready as it is), a rejection answering with its code and
 * diagnostics; a ready one is stored as its revision (VideoTaskService.resolveAttemptId) and answers saved, or, when
 * that revision id already holds another graph, rejected.
 */
suspend fun importWorkflowRevision(service: app.execution.VideoTaskService, document: VideoWorkflowDocument, name: String?): Any =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val source = document.rawSourceRef
        val prepared = if (source == null) video.model.Ready(document, true, emptyList<Any?>())
            else compile.outcome.ApiPromptParser(source, name ?: "", null, 0).invokeSuspend(Unit)
        if (prepared is video.model.RejectedWithDiagnostics) {
            RevisionRejected(prepared.code, prepared.diagnostics)
        } else {
            val ready = prepared as video.model.Ready
            when (val saved = service.resolveAttemptId(document)) {
                is video.model.RevisionSaved -> RevisionSaved(document, saved.revisionId, ready.diagnostics, ready.runnable)
                else -> RevisionRejected(DownloadError.WORKFLOW_INVALID, ready.diagnostics)
            }
        }
    }
