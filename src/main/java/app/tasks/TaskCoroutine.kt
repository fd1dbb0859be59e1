package app.tasks

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.bridge2.ActionFailure
import app.bridge2.ApprovalChangedEvent
import app.bridge2.CheckRunner
import app.bridge2.Failed
import app.bridge2.PostedNotification
import kotlinx.coroutines.CoroutineScope

/**
 * BridgeHandler's /notify step, run on the host's dispatcher: posts title and text as a notification
 * under the id the route derived from them (so the same message replaces itself), and answers
 * PostedNotification, or Failed when notifications are off for the app.
 */
class TaskCoroutine(
    private val host: Any,
    private val title: String,
    private val text: String,
    private val notificationId: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = (host as ApprovalChangedEvent).context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return Failed(ActionFailure(CheckRunner.CAPABILITY_UNAVAILABLE, "notification service unavailable"))
        if (!manager.areNotificationsEnabled()) {
            return Failed(ActionFailure(CheckRunner.NOT_ENABLED, "notifications are disabled for this app"))
        }
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "DSH 通知", NotificationManager.IMPORTANCE_DEFAULT))
            }
            android.app.Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            android.app.Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(android.app.Notification.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .build()
        return try {
            manager.notify(notificationId, notification)
            PostedNotification(notificationId)
        } catch (e: SecurityException) {
            Failed(ActionFailure(CheckRunner.PERMISSION_DENIED, "notification permission denied"))
        }
    }

    private companion object {
        const val CHANNEL_ID = "dsh_notify"
    }
}
