package app.execution

import com.ralbetro.mca.McaServiceHub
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
        // Fails if invokeSuspend is called without invoke, since invoke is the only place that
        // sets stage.
        val nextStage = stage!!
        val newStart = pendingStart
        val newEnd = pendingEnd
        val store = executor.store
        executor.transitionToStage(jobId, nodeId, nextStage)
        val at = executor.clock()
        McaServiceHub.runTask(RunStateUpdateTask(store, jobId, nodeId, nextStage, newStart, newEnd, at))
        // Cleared only after the update task has received these values, so a later call cannot
        // reuse them.
        stage = null
        pendingStart = null
        pendingEnd = null
        executor.refreshAttemptState()
        return
    }
}
