package app.video2

import app.execution.ComfyRunOutcome
import app.execution.ExecutionFailure
import app.execution.ExecutionPlan
import app.execution.NativeGenerationExecutor
import app.execution.SubmitStageCoroutine
import app.execution.VideoTaskService
import app.journal.VideoRunStore
import com.ralbetro.mca.McaApplication
import kotlinx.coroutines.CoroutineScope
import video.VideoRequestId
import video.model.DownloadError
import video.model.VideoRemoteEndpointBinding
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument

/**
 * The local native video executor under the name AppServiceContainer gives it (worked out from
 * AppServiceContainer, which builds it from the application, the boot scope, the journal store and the
 * lifecycle lease source, and from app.chat3.ActionRunner, which hands it to VideoTaskService as the local
 * executor): it runs each attempt through VideoGenerator, reporting stages to the owner that [attach] names.
 */
class DownloadManager(
    application: McaApplication,
    scope: CoroutineScope,
    store: VideoRunStore,
    leases: VideoLeaseSource?,
) : NativeGenerationExecutor {
    private val generator = VideoGenerator(application, scope, store, leases)

    @Volatile
    private var owner: VideoTaskService? = null

    /** The owner whose SubmitStageCoroutine records each stage; set once the owner is built. */
    fun attach(owner: VideoTaskService) {
        this.owner = owner
    }

    override suspend fun execute(
        runId: String,
        attemptId: String,
        requestId: String,
        snapshot: VideoRunSnapshot,
        document: VideoWorkflowDocument,
        remoteBinding: VideoRemoteEndpointBinding?,
    ): ComfyRunOutcome {
        val owner = owner ?: return ExecutionFailure(DownloadError.BACKEND_UNAVAILABLE, "本地视频执行器未接入 owner")
        val plan = ExecutionPlan(runId, attemptId, requestId, snapshot, document, remoteBinding)
        return generator.execute(plan, SubmitStageCoroutine(owner, runId, attemptId))
    }

    override fun cancel(requestId: VideoRequestId) = generator.cancel(requestId.value)
}
