/*
 * Both methods have one shape. The service call runs in a try block, any Throwable becomes a
 * failure value through ResultUtils.toFailure, and Outcome.exceptionOf pulls the error back out
 * for a warning log. Only the start method turns the outcome into a return value.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import util.ResultUtils;

import com.ralbetro.mca.dsh.overlay.DshBackgroundService;

import base.Outcome;
import base.OutcomeFailure;

/** Starts and stops the DSH background keep-alive service, logging failures instead of throwing. */
public final class BackgroundServices {

    /**
     * Returns true when the start request was issued without throwing, and false for any failure.
     */
    public static boolean startBackground(Context context) {
        Object result;
        try {
            context.getApplicationContext().startForegroundService(new Intent(context.getApplicationContext(), DshBackgroundService.class));
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = ResultUtils.toFailure(e);
        }
        Throwable error = Outcome.exceptionOf(result);
        if (error != null) {
            Log.w("DshBackgroundService", "\u65e0\u6cd5\u542f\u52a8 DSH \u540e\u53f0\u4fdd\u6301\u670d\u52a1", error);
        }
        // A failure value maps to false; otherwise result is the Boolean.TRUE set above.
        return ((Boolean) (result instanceof OutcomeFailure ? Boolean.FALSE : result)).booleanValue();
    }

    public static void stopBackground(Context context) {
        Object result;
        try {
            // The boolean from stopService is captured but never returned, because only failures
            // are reported.
            result = Boolean.valueOf(context.getApplicationContext().stopService(new Intent(context.getApplicationContext(), DshBackgroundService.class)));
        } catch (Throwable e) {
            result = ResultUtils.toFailure(e);
        }
        Throwable error = Outcome.exceptionOf(result);
        if (error != null) {
            Log.w("DshBackgroundService", "\u65e0\u6cd5\u505c\u6b62 DSH \u540e\u53f0\u4fdd\u6301\u670d\u52a1", error);
        }
    }
}
