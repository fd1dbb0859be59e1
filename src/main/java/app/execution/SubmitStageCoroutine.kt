/*
 * Acts as the stage-report callback for one job attempt. Each call first moves the attempt to the
 * given stage. It then persists that stage with its start and end values and the service clock
 * time. Finally it refreshes the service's attempts.
 */
package app.execution

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.video.RunStateUpdateTask
import video.model.PipelineStage

class SubmitStageCoroutine(
    private val executor: VideoTaskService,
    private val jobId: String,
    private val nodeId: String
) {
    private var pendingStart: Long? = null
    private var pendingEnd: Long? = null
    private var stage: PipelineStage? = null
    suspend operator fun invoke(stage: PipelineStage, start: Long?, end: Long?) {
        this.stage = stage; this.pendingStart = start; this.pendingEnd = end; invokeSuspend()
    }

    suspend fun invokeSuspend() {
        val nextStage = stage!!
        val newStart = pendingStart
        val newEnd = pendingEnd
        val store = executor.store
        executor.transitionToStage(jobId, nodeId, nextStage)
        val at = executor.clock()
        // This persistence step writes to the run store directly, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { RunStateUpdateTask(store.runStore, jobId, nodeId, nextStage, newStart, newEnd, at).b() }
        // The pending fields are cleared so the next call starts from fresh values.
        stage = null
        pendingStart = null
        pendingEnd = null
        executor.refreshAttempts()
        return
    }
}
