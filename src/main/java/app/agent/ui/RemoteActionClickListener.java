package app.agent.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import androidx.media3.exoplayer.e0_2;

/** Sends a RemoteAction's PendingIntent when its menu item is clicked. */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action){
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem){
        try {
            PendingIntent pendingIntent = action.getActionIntent();
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 34 the intent is sent with a bundle built from basic ActivityOptions, and a
            // cancelled intent is only logged. Below 34, the intent is sent without options and a
            // cancelled intent is likewise only logged.
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pendingIntent.send(e0_2.h(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            } else {
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            }
            // Returns true even when the send was cancelled.
            return true;
        } catch (Throwable thrown) {
            // Any failure, including a null action intent, is rethrown unchanged, checked
            // exceptions included.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
