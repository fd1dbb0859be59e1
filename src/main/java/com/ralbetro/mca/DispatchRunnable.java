/*
 * Runnable whose kind, fixed at construction, picks one action per run. Kinds 0 and 2 kill the
 * current process, 1 calls QwenImage21WorkerService.runScheduled, 3 does nothing, 4 refreshes the
 * layout-bounds debug flag on every registered compose view, and any other value enables network
 * notifications in the Gecko runtime.
 */
package com.ralbetro.mca;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import app.adb.PostRunnable;
import app.adb.StringResources;
import util.ViewRegistry;

import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.GeckoNetworkManager;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // killProcess on myPid ends this process at once, so no later work in this process
                // runs.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            case 1:
                QwenImage21WorkerService.runScheduled();
                return;
            case 2:
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            case 3:
                return;
            case 4:
                ViewRegistry registry = AndroidComposeView.Z1;
                // The registry is locked so its values array and count stay consistent while the
                // loop walks them.
                synchronized (registry) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int index = 0;
                    // Below Android R, each view re-reads the setting and gets a posted task only
                    // when its flag changed; e.g. a view showing bounds gets one post if the
                    // setting is now off.
                    if (sdkInt < Build.VERSION_CODES.R) {
                        Object[] views = registry.values;
                        int count = registry.count;
                        for (; index < count; index++) {
                            AndroidComposeView view = (AndroidComposeView) views[index];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class layoutBoundsKey = AndroidComposeView.W1;
                            view.setShowLayoutBounds(StringResources.readShowLayoutBounds());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new PostRunnable(view, 2));
                            }
                        }
                    } else {
                        // From R on, every view gets a posted task, with no comparison of flags.
                        Object[] views = registry.values;
                        int count = registry.count;
                        for (; index < count; index++) {
                            AndroidComposeView view = (AndroidComposeView) views[index];
                            view.post(new PostRunnable(view, 3));
                        }
                    }
                }
                return;
            default:
                String shellValue = GeckoAppShell.a_3;
                GeckoNetworkManager.getInstance().enableNotifications();
                return;
        }
    }
}
