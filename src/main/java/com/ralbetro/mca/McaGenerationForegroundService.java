package com.ralbetro.mca;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import kotlin.Unit;

/**
 * Keeps the process in the foreground while chat or image generation runs. Callers take a lease
 * from leases (see GenerationServiceController); each start reports the current leases, and the
 * service stops itself once none is left.
 */
public final class McaGenerationForegroundService extends Service {
    public static final GenerationServiceController Companion = GenerationServiceController.INSTANCE;
    public static final ObserverRegistry leases = new ObserverRegistry();
    public static volatile PowerManager.WakeLock wakeLock;
    /** The stop action of the agent run that holds a lease, cleared when the agent runtime is torn down. */
    public static volatile Object agentStopActionHandler;

    private static final String CHANNEL_ID = "mca_generation";
    private static final int NOTIFICATION_ID = 4107;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        leases.reportCurrent(new androidx.compose.runtime.s1_2(intent, this, startId, 3));
        return START_NOT_STICKY;
    }

    /**
     * Handles one start with the current leases: without a lease the service stops itself,
     * otherwise it runs in the foreground with a notification naming the work and its count.
     */
    public static Object start(Intent intent, McaGenerationForegroundService service, int startId, SessionSnapshot snapshot) {
        if (snapshot == null) {
            service.stopForeground(true);
            service.stopSelf(startId);
            return Unit.INSTANCE;
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "生成任务", NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(service, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(service);
        }
        String what = "image".equals(snapshot.kind) ? "图片生成" : "agent".equals(snapshot.kind) ? "Agent 任务" : "对话生成";
        String text = snapshot.ownerCount > 1 ? what + "进行中（" + snapshot.ownerCount + " 项）" : what + "进行中";
        Notification notification = builder.setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager())).setContentText(text)
                .setSmallIcon(android.R.drawable.stat_notify_sync).setOngoing(true).build();
        service.startForeground(NOTIFICATION_ID, notification);
        return Unit.INSTANCE;
    }
}
