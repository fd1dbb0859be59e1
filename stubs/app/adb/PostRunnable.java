/** Stands for the runnable AndroidComposeView posts to a view after the show-layout-bounds setting changed, under the name app.adb.PostRunnable (stand-in: both kinds redraw the view). */
package app.adb;

import android.view.View;

public final class PostRunnable implements Runnable {
    public final View view;
    /** 2: the setting changed on this view (below API 30); 3: a refresh after a settings change (API 30 and up). */
    public final int kind;

    public PostRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The stand-in draws no layout bounds; redrawing the view is all either kind does here.
        this.view.invalidate();
    }
}
