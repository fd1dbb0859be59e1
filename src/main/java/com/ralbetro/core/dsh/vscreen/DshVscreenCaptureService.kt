/*
 * Foreground service whose start and destroy report back through the static foreground flag and
 * startLatch. onStartCommand builds a low-importance ongoing notification and enters the
 * foreground, through ForegroundCompat on Q and later. It sets foreground from the outcome and
 * stops itself on a RuntimeException. Whatever the outcome, it counts down the latch held in
 * startLatch, so a waiter learns the attempt is over. onDestroy clears the flag and counts down
 * again.
 */
package com.ralbetro.core.dsh.vscreen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import v4.ForegroundCompat

/**
 * Foreground service that carries a virtual-screen capture session.
 * [foreground] tells whether the service managed to enter the foreground.
 */
class DshVscreenCaptureService : Service() {

    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification()
        try {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat.startForeground(this, notification)
                } else {
                    startForeground(NOTIFICATION_ID, notification)
                }
                foreground = true
            } catch (_: RuntimeException) {
                foreground = false; stopSelf()
            }
        } finally {
            // Placed in finally so a waiting thread is released even when the start attempt throws
            // something other than a RuntimeException.
            startLatch.get()?.countDown()
        }
        // Not sticky: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        foreground = false
        startLatch.get()?.countDown()
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        nm?.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID, "虚拟屏幕采集", NotificationManager.IMPORTANCE_LOW,
            ).apply { description = "Mca virtual-screen capture"; setShowBadge(false) },
        )
        return Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("虚拟屏幕采集中")
            .setContentText("仅在本次虚拟屏幕会话期间运行")
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "dsh_vscreen_capture"
        const val NOTIFICATION_ID = 4931
        /** Written from onStartCommand and onDestroy. */
        @Volatile @JvmField var foreground = false

        // Counted down once the service has tried to enter the foreground, and on destroy.
        @JvmField val startLatch = AtomicReference<CountDownLatch?>(null)
    }
}
