/*
 * Runs one queued video task attempt. It moves the run from QUEUED to PREPARING, hands an
 * ApprovalChangedEvent to the runner with a stage-report callback, and records the result through
 * the service. If the coroutine is cancelled, a run that this attempt still owns and that is not
 * terminal is marked INTERRUPTED with unconfirmed resources, and the cancellation is rethrown. In
 * every case the job is then removed from the service's active jobs while holding the service
 * mutex.
 */
package app.execution

import video.model.VideoRunId
import video.model.PipelineStage
import video.model.RunState
import video.model.RunStateMachine
import video.model.DownloadError
import video.model.VideoRemoteEndpointBinding
import video.model.VideoWorkflowDocument
import video.model.ResourceState
import video.model.VideoRunSnapshot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

class ExecuteTaskCoroutine(
    private val executor2: VideoTaskService,
    private val jobId2: String,
    private val nodeId: String,
    private val runParams: String,
    private val queueSpec: VideoRunSnapshot,
    private val resultSpec: VideoWorkflowDocument,
    private val options: VideoRemoteEndpointBinding,
    private val runner: DialogHost
) {
    suspend operator fun invoke() {
        val executor = executor2
        val store = executor.store
        val mutex = executor.mutex
        try {
            // Work only starts if this transition succeeds. If it does not, nothing executes, but
            // the finally block still clears the active-job entry.
            if (executor.transitionAttemptStatus(
                    jobId2,
                    nodeId,
                    RunState.QUEUED,
                    RunState.PREPARING,
                    PipelineStage.PREPARE_INPUTS
                )
            ) {
                val process = ApprovalChangedEvent(
                    jobId2,
                    nodeId,
                    runParams,
                    queueSpec,
                    resultSpec,
                    options
                )
                // Adapter failures other than cancellation become a failed outcome
                val outcome = try {
                    // A new SubmitStageCoroutine is built for this job and attempt, so each stage
                    // the runner reports goes through that instance.
                    runner.execute(process, SubmitStageCoroutine(executor, jobId2, nodeId)::invoke)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than turned into a failure outcome, so the
                    // outer handler can record an interruption instead.
                    throw e
                } catch (e: Throwable) {
                    ExecutionFailure(
                        DownloadError.NATIVE_EXECUTION_FAILED,
                        "执行适配器异常：" + e.javaClass.simpleName
                    )
                }
                executor.applyExecutionOutcome(jobId2, nodeId, outcome)
            }
        } catch (e: CancellationException) {
            // Mark the run interrupted only while it still belongs to this attempt and is not terminal
            val current = store.getRun(jobId2)
            // The attemptId check keeps this from touching a run that now belongs to another
            // attempt.
            if (current != null && current.attemptId == nodeId && !RunStateMachine.isTerminal(
                    RunState.valueOf(
                        current.state
                    )
                )
            ) {
                // The version and state read just above are passed as expectations, and the stage
                // is left unchanged.
                store.updateRunState(
                    jobId = jobId2,
                    attemptId = nodeId,
                    expectedVersion = current.stateVersion,
                    expectedState = current.state,
                    state = RunState.INTERRUPTED,
                    stage = current.stage,
                    resourceState = ResourceState.UNCONFIRMED,
                    errorCode = DownloadError.INTERRUPTED_PROCESS_DEATH,
                    errorMessage = "执行协程被取消且未确认物理停止"
                )
            }
            executor.refreshAttemptState()
            // Rethrowing keeps the cancellation visible to the caller's coroutine scope.
            throw e
        } finally {
            // NonCancellable lets the lock be taken and the entry removed even though this
            // coroutine may already be cancelled.
            withContext(NonCancellable) {
                mutex.withLock {
                    executor.activeJobs.remove(VideoRunId(jobId2))
                }
            }
        }
    }
}
