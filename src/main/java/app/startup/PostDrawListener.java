/*
 * Pre-API-29 first-frame hook: every onDraw records the current uptime through
 * ViewUtils.logFirstFrame, then posts a j_2 job carrying this listener and the view onto the
 * view's queue.
 */
package app.startup;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.media3.common.audio.j_2;

public final class PostDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;

    public PostDrawListener(final View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onDraw() {
        ViewUtils.logFirstFrame(SystemClock.uptimeMillis());
        final View view = this.view;
        view.post((Runnable)new j_2(8, (Object)this, (Object)view));
    }
}
