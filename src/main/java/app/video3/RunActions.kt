package app.video3

import androidx.compose.runtime.MutableState
import app.callbacks.ValueSupplier
import app.execution.VideoTaskService
import app.loader.DalveBexViewModel
import app.settings2.StateSetterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import video.model.BackendKind
import video.model.DownloadError
import video.model.Rejected
import video.model.RevisionConflict
import video.model.RevisionSaved
import video.model.VideoRunId
import video.model.VideoRunProjection
import video.model.VideoSubmitCommand

/**
 * The workspace's run commands, each a click of its control run in the view model's scope: the bottom bar's 生成
 * (app.ui2.ComposeLambda 23) saves the current document as its revision (DalveBexViewModel.withNewRevision, the
 * fingerprint id; VideoTaskService.resolveAttemptId) and submits it to the local backend, the outcome going to
 * the status text through StateSetterCallback 13; the run card's cancel and retry (RunScreens.RunCard) are
 * VideoTaskService.cancelAttempt / retryAttempt on the card's run, a refused retry going to the notice. Each
 * reloads the runs after.
 */
object RunActions {
    private fun scope(viewModel: DalveBexViewModel): CoroutineScope = androidx.lifecycle.m0_2.f(viewModel)

    @JvmStatic
    fun generate(viewModel: DalveBexViewModel, status: MutableState<*>): ValueSupplier<Unit> = ValueSupplier.of {
        val callback = StateSetterCallback(13, status)
        val service: VideoTaskService? = viewModel.backend
        if (service == null) {
            callback.apply(Rejected(DownloadError.BACKEND_UNAVAILABLE, "视频执行链尚未接入"))
        } else {
            scope(viewModel).launch {
                val document = DalveBexViewModel.withNewRevision(viewModel, viewModel.session.current())
                val outcome = when (val saved = withContext(Dispatchers.IO) { service.resolveAttemptId(document) }) {
                    is RevisionSaved -> service.submitAttempt(
                        VideoSubmitCommand(saved.revisionId, null, BackendKind.LOCAL_NATIVE, null, null, null, null, null, 250),
                    )
                    is RevisionConflict -> Rejected(DownloadError.WORKFLOW_INVALID, "修订 ${saved.revisionId} 不存在或未保存")
                    else -> null
                }
                if (outcome != null) callback.apply(outcome)
                viewModel.refreshRuns()
            }
        }
        Unit
    }

    @JvmStatic
    fun cancel(viewModel: DalveBexViewModel, run: VideoRunProjection): ValueSupplier<Unit> = onRun(viewModel) { service ->
        service.cancelAttempt(VideoRunId(run.runId))
    }

    @JvmStatic
    fun retry(viewModel: DalveBexViewModel, run: VideoRunProjection): ValueSupplier<Unit> = onRun(viewModel) { service ->
        val outcome = service.retryAttempt(VideoRunId(run.runId))
        if (outcome is Rejected) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.noticeState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = outcome.detail
        }
    }

    /** A run card command: the work on the task service in the view model's scope, then the runs reloaded. */
    private fun onRun(viewModel: DalveBexViewModel, work: suspend (VideoTaskService) -> Unit): ValueSupplier<Unit> = ValueSupplier.of {
        val service = viewModel.backend
        if (service != null) {
            scope(viewModel).launch {
                work(service)
                viewModel.refreshRuns()
            }
        }
        Unit
    }
}
