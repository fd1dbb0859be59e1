/*
 * Keeps two counters on the application's shared activityTracker: first counts activities started
 * but not stopped, and second counts activities created but not destroyed. Every change to them is
 * made while holding the counter's own monitor. When an activity is destroyed for good and no
 * activity is started, the tracker asks the application to close the process runtime root if it is
 * unused.
 */
package com.ralbetro.mca;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import jvm.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback reaches the shared counter through this field.
     */
    public final McaApplication application;

    public ActivityLifecycleTracker(McaApplication application) {
        this.application = application;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
        ActivityCounter counter = this.application.activityTracker;
        synchronized (counter) {
            ++counter.second;
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        ActivityCounter counter = this.application.activityTracker;
        int shouldClose;
        // The decrement is clamped, so a destroy with no matching create leaves second at 0 rather
        // than making it negative.
        synchronized (counter) {
            int created = counter.second;
            shouldClose = 1;
            if (created > 0) {
                counter.second = created - 1;
            }
        }
        ActivityCounter tracker = this.application.activityTracker;
        boolean finishing = activity.isFinishing();
        boolean changingConfigurations = activity.isChangingConfigurations();
        // This second lock is taken separately from the first, so a start that lands in between is
        // counted here and cancels the close. Example: back press on the last activity, stop
        // brings first to 0, then destroy with finishing true closes; a rotation has
        // changingConfigurations true and keeps the root open.
        synchronized (tracker) {
            // Close only when the activity really finishes and none is started anymore.
            if (!finishing || changingConfigurations || tracker.first != 0) {
                shouldClose = 0;
            }
        }
        if (shouldClose != 0) {
            this.application.closeProcessRuntimeRootIfUnused$app_release();
        }
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
        Intrinsics.checkNotNullParameter("outState", bundle);
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        ActivityCounter counter = this.application.activityTracker;
        synchronized (counter) {
            ++counter.first;
        }
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        ActivityCounter counter = this.application.activityTracker;
        // As with second, a stop with no matching start leaves first at 0.
        synchronized (counter) {
            int started = counter.first;
            if (started > 0) {
                counter.first = started - 1;
            }
        }
    }
}
