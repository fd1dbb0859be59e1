package app.bridge2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.ssl.SSLSockets;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import android.content.ServiceConnection;
import app.startup.TaskRunnable;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Static one-call wrappers, so callers reach each platform call through a single method.
 */
public abstract class PlatformApi {
    /**
     * Reads pointer index 0, the first pointer, in screen coordinates.
     */
    public static float rawY(MotionEvent event) {
        return event.getRawY(0);
    }

    public static void unregisterFrameCallback(ViewTreeObserver observer, TaskRunnable callback) {
        observer.unregisterFrameCommitCallback(callback);
    }

    public static float rawX(MotionEvent event) {
        return event.getRawX(0);
    }

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        // Returns the op mode instead of throwing when the check is refused.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    /**
     * Takes the value first and the name second, the reverse of Trace.setCounter.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void setHapticMuted(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        builder.setOffloadedPlayback(offloaded);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithCallback(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        // The flags value 4225 is passed through unchanged, and connection callbacks run on the
        // given executor.
        return context.bindService(intent, 4225, executor, connection);
    }
}
