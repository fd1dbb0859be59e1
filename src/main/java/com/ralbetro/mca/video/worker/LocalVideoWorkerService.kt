/*
 * Hosts local video generation as a bound service. onBind hands out a VideoWorkerStub wrapping
 * this service, and onCreate builds the PlaybackController on an IO-dispatched scope that
 * onDestroy cancels. Callers use enterForeground while work runs and
 * leaveForegroundAndStopWhenIdle afterwards. The second one removes the notification and stops the
 * service once core.videoUrl is null. The generation runner is built lazily from the application
 * context on first access.
 */
package com.ralbetro.mca.video.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.agent6.EngineSupport
import app.localapi.ResumableTask
import app.runtime2.SharedHelpers
import app.ui.compose.CoroutineLauncher
import app.ui.compose.IoDispatchers
import app.video2.PlaybackController
import app.video2.VideoGenerationRunner
import app.video2.VideoWorkerStub
import com.ralbetro.mca.LockedExecutionCoroutine
import com.ralbetro.mca.MainActivity

/**
 * 本地视频任务的 Android 后台服务：客户端通过 VideoWorkerStub 绑定，任务由 PlaybackController 调度，
 * 执行期间以前台通知运行。
 */
class LocalVideoWorkerService : Service() {


    companion object {
        private const val FOREGROUND_CHANNEL_ID = "local_video_worker" // Notification channel of the foreground service.
        private const val FOREGROUND_NOTIFICATION_ID = 4101 // Notification id of the foreground service.
    }

    private val scope = CoroutineLauncher.newScope( // Scope of the service; cancelled in onDestroy.
        CoroutineLauncher.newJob() + IoDispatchers.dispatcher,
    )
    lateinit var core: PlaybackController // Schedules the local video generation tasks; created in onCreate.
    internal val pipeline by lazy { VideoGenerationRunner(
        applicationContext) } // Created on first use with the application context.

    override fun onBind(intent: Intent): android.os.IBinder {
        // Each onBind call creates a new stub holding this service.
        return VideoWorkerStub(this)
    }

    override fun onCreate() {
        super.onCreate()
        // core is lateinit, so reading it before onCreate has run throws
        // UninitializedPropertyAccessException.
        core = PlaybackController(scope, LockedExecutionCoroutine(this, null, 1), ResumableTask(this, null, 12))
    }

    override fun onDestroy() {
        // Cancels every coroutine started in scope, the same scope that was handed to core.
        CoroutineLauncher.cancelScope(scope, null)
        super.onDestroy()
    }

    /**
     * 以前台服务方式运行并显示进度通知；启动失败时忽略。
     */
    fun enterForeground() {
        ensureForegroundChannel()
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse a single
        // PendingIntent that opens MainActivity.
        val openApp = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle("MCA 本地视频任务")
            .setContentText("正在执行视频生成，返回应用可查看进度")
            .setContentIntent(openApp)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // Any exception from starting the foreground is swallowed, so the service keeps running
        // without the notification being shown as foreground.
        try {
            SharedHelpers.startForegroundCompat(
                this,
                FOREGROUND_NOTIFICATION_ID,
                notification,
            )
        } catch (_: Throwable) {
        }
    }

    fun leaveForegroundAndStopWhenIdle() {
        // The notification is removed in every case. The service stops itself only when core
        // reports no videoUrl, and otherwise stays alive in the background.
        stopForeground(STOP_FOREGROUND_REMOVE)
        if(core.videoUrl == null) { // Nothing is running, so the service can stop itself.
            stopSelf()
        }
    }

    /**
     * Creates the foreground service notification channel.
     */
    private fun ensureForegroundChannel() {
        // Creating an existing channel again is harmless, so this runs on every enterForeground
        // call.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(
                FOREGROUND_CHANNEL_ID,
                "本地视频任务",
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
    }
}
