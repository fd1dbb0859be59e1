/*
 * Keeps DSH running as a foreground service while the overlay is enabled. onCreate enters the
 * foreground with a notification: tapping it reopens MainActivity with the workspace extra, and
 * its action sends ACTION_STOP back to this service. onStartCommand either switches the overlay
 * off for ACTION_STOP, or refreshes the notification and runs the overlay helper's starter. A null
 * intent means a system restart, and the helper then resumes. The live instance is published in
 * the companion object and cleared in onDestroy.
 */
package com.ralbetro.mca.dsh.overlay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.callbacks.ValueSupplier
import app.overlay.OverlayHelper
import app.runtime2.SharedHelpers
import com.ralbetro.mca.DrawableIds
import com.ralbetro.mca.MainActivity

/**
 * DSH 后台运行期间的 Android 前台服务。
 *
 * 通知可回到 DSH 工作区，也可停止后台运行。
 */
class DshBackgroundService : Service() {
    override fun onCreate() {
        super.onCreate()
        // If entering the foreground throws, the service stops itself instead of running as a
        // plain background service, but instance is still assigned below.
        runCatching {
            ensureChannel()
            SharedHelpers.startForegroundCompat(this, NOTIFICATION_ID, buildNotification())
        }.onFailure { error ->
            Log.e(TAG, "无法进入前台，停止后台保持", error)
            stopSelf()
        }
        instance = this
    }
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // ACTION_STOP comes from the notification's stop action and only disables the overlay
        // here. START_NOT_STICKY keeps the system from recreating the service after this request.
        return if (intent?.action == ACTION_STOP) {
            OverlayHelper.getInstance(this).setOverlayEnabled(false)
            START_NOT_STICKY
        } else {
            runCatching { SharedHelpers.startForegroundCompat(this, NOTIFICATION_ID, buildNotification()) }.onFailure { error ->
                Log.e(TAG, "无法刷新前台通知", error)
            }
            // The starter's action is cast to ValueSupplier and get() is called only for its
            // effect. The returned value is discarded.
            val overlayHelper = OverlayHelper.getInstance(this)
            (overlayHelper.starter.action as ValueSupplier<*>).get()
            // intent 为空表示服务被系统重新拉起。
            if (intent == null) overlayHelper.resumeAfterRestart()
            // START_STICKY lets the system restart the service with a null intent, which is the
            // case handled just above.
            START_STICKY
        }
    }

    override fun onDestroy() {
        // The shared reference is cleared only when it still refers to this instance, so a newer
        // instance stays published.
        if (instance === this) instance = null
        runCatching { stopForeground(STOP_FOREGROUND_REMOVE) }
        super.onDestroy()
    }

    /**
     * Runs on every onCreate. Creating a channel whose id already exists only updates its name and
     * description.
     */
    private fun ensureChannel() {
        val manager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(CHANNEL_ID, "DSH 后台运行", NotificationManager.IMPORTANCE_LOW).apply {
            description = "App 外显示开启时，DSH 网关与会话在后台保持运行"
            setShowBadge(false)
        }
        manager?.createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        val intent = Intent(applicationContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE", true)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, and FLAG_IMMUTABLE keeps receivers from changing the intent.
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            CONTENT_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(DrawableIds.ic_stat_mca_api)
            .setContentTitle("DSH 正在后台运行")
            .setContentText("App 外显示已开启，点按小鲸鱼可随时回到 DSH")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(contentIntent)
            .setSilent(true)
            .addAction(DrawableIds.ic_stat_mca_api, "停止后台运行", stopPendingIntent())
        return builder.build()
    }

    private fun stopPendingIntent(): PendingIntent {
        val intent = Intent(this, DshBackgroundService::class.java).setAction(ACTION_STOP)
        return PendingIntent.getService(
            this,
            STOP_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        private const val TAG = "DshBackgroundService"
        private const val CHANNEL_ID = "dsh_background"
        /**
         * The content and stop PendingIntents use distinct request codes, so neither replaces the
         * other.
         */
        private const val NOTIFICATION_ID = 11440
        private const val CONTENT_REQUEST_CODE = 11441
        private const val STOP_REQUEST_CODE = 11442
        const val ACTION_STOP = "com.ralbetro.mca.dsh.overlay.action.STOP_BACKGROUND"
        @JvmField @Volatile var instance: DshBackgroundService? = null
    }
}
