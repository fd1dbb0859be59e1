/*
 * Runs a WorkManager job that, on a scheduled wake, opens the configured workflow domain, executes
 * the schedules due now and turns the per-definition outcomes into WorkManager result data. doWork
 * marks background work as begun on the application, then builds a ScheduledWakeSession from a
 * domain factory and a second callback that calls finishBackgroundWork. Inside the session the
 * worker first asks to run in the foreground and then executes the due schedules.
 * getForegroundInfo and the foreground request both use createForegroundInfo, so they share one
 * channel, notification and id.
 */
package com.ralbetro.mca

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import workflow4.CompletedWithOutcomes
import workflow4.ExecutedDefinition
import workflow4.FailedDefinition
import workflow4.FailedWithError
import workflow4.ScheduledWakeSession
import workflow4.SeededDefinition
import workflow4.SkippedDefinition
import workflow4.WorkflowDomain

/**
 * Runs the workflow schedules that are due when a scheduled wake fires and reports how many
 * definitions were seeded, executed, failed or skipped.
 */
class WorkflowWakeWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    /**
     * WorkManager gets the same notification here as promoteToForeground sets, whichever path it
     * uses to show one.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    override suspend fun doWork(): Result {
        // If the context is not McaApplication, the worker fails before beginBackgroundWork, so no
        // begin/finish pair is started.
        val app = applicationContext as? McaApplication
            ?: return Result.failure(workDataOf("error" to "MCA application is unavailable."))
        app.beginBackgroundWork()
        val outcome = ScheduledWakeSession(
            { WorkflowDomain.configured(app) },
            { app.finishBackgroundWork() },
        ).execute { domain ->
            promoteToForeground()
            // Promotion runs first inside the session block, and a refused promotion is only
            // logged, so due schedules run either way.
            domain.executeEnabledSchedulesDueNow()
        }

        // Both session results map to a WorkManager result: outcome counts on success, a message
        // cut to 300 characters on error.
        return when (outcome) {
            is CompletedWithOutcomes -> {
                val terminalOutcomes = outcome.outcomes
                val executed = terminalOutcomes.count { it is ExecutedDefinition }
                val failed = terminalOutcomes.count { it is FailedDefinition }
                val skipped = terminalOutcomes.count { it is SkippedDefinition }

                // Counts each outcome type separately; for example, outcomes [Executed, Executed,
                // Skipped] give executed=2, skipped=1, seeded=0, failed=0.
                Result.success(
                    workDataOf(
                        "seeded" to terminalOutcomes.count { it is SeededDefinition },
                        "executed" to executed,
                        "failed" to failed,
                        "skipped" to skipped,
                    ),
                )
            }
            is FailedWithError -> Result.failure(
                workDataOf(
                    "error" to "Scheduled workflow wake failed: ${(outcome.error.message ?: "").take(300)}",
                ),
            )
        }
    }

    /**
     * Tries to enter the foreground state; if that is refused, the failure is logged and the wake
     * goes on without a foreground notification.
     */
    companion object {
        /** promoteToForeground under the name WorkflowWakeForegroundContinuation re-enters. */
        @JvmStatic
        suspend fun runWithForeground(worker: WorkflowWakeWorker) = worker.promoteToForeground()
    }

    private suspend fun promoteToForeground() {
        runCatching { setForeground(createForegroundInfo()) }
            .onFailure {
                Log.w("WorkflowWakeWorker", "scheduled wake continues without a foreground notification", it)
            }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        // The channel is registered before every notification build under the id the builder uses;
        // if the manager is null, this step is skipped.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(
                "mca-workflow-schedules",
                "定时工作流",
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is needed for PendingIntents
        // on newer Android versions.
        val openApp = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, "mca-workflow-schedules")
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle("MCA 定时工作流")
            .setContentText("正在运行计划任务…")
            .setContentIntent(openApp)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        // Foreground service types exist only from Android Q, so older versions use the
        // two-argument form with the same id and notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                5063489,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(5063489, notification)
        }
    }
}
