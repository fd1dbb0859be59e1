package com.ralbetro.mca

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import runtime.AgentRuntime
import workflow4.CompletedWithOutcome
import workflow4.FailedWithThrowable

class AgentParkWakeWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val application = applicationContext as? McaApplication
            ?: return Result.failure(workDataOf("error" to "MCA application is unavailable."))
        val runId = inputData.getString("runId")
            ?: return Result.failure(workDataOf("error" to "The park wake has no run id."))
        val wakeId = inputData.getString("wakeId")
            ?: return Result.failure(workDataOf("error" to "The park wake has no wake id."))
        // Called only after all three inputs are checked, so an early failure above never begins
        // background work that has no matching end callback.
        application.beginBackgroundWork()

        val runtime = AgentRuntime(
            28,
            { application.runParkWake(runId, wakeId) },
            { application.endBackgroundWork() },
        )
        // The error text is cut to 300 characters. The outcome reports only its class's simple
        // name, which is empty for an anonymous class.
        return when (val result = runtime.closeAndAwait()) {
            is CompletedWithOutcome -> Result.success(
                workDataOf("outcome" to (result.outcome::class.simpleName.orEmpty())),
            )
            is FailedWithThrowable -> Result.failure(
                workDataOf("error" to "Park wake failed: ${result.error.message.orEmpty().take(300)}"),
            )
        }
    }

    /**
     * doWork under its short name, as AgentParkWakeContinuation (the first commit's saved frame of doWork)
     * re-enters it. doWork here keeps its own frame and never builds that one, so a resume through it
     * means it was never started.
     */
    @Suppress("UNUSED_PARAMETER")
    fun c(frame: Any?): Any? =
        throw IllegalStateException("doWork was resumed without having been started")
}
