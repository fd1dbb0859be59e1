package com.ralbetro.mca;

import android.app.Application;

import app.chat4.RuntimeRegistry;

/**
 * The app's Application. It counts created and started activities (activityTracker) and running
 * background work, and closes the process runtime root once no activity is started and no
 * background work runs any more.
 */
public class McaApplication extends Application implements androidx.work.Configuration.Provider {
    public final ActivityCounter activityTracker = new ActivityCounter();
    public final RuntimeRegistry processRuntimeOwner = new RuntimeRegistry(this);
    /** Background work in progress (workers, wakes); guarded by activityTracker's lock. */
    public int backgroundWork;

    /** WorkManager's configuration for its start on first use (the managed model downloads' work): the library's defaults. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public final void beginBackgroundWork$app_release() {
        synchronized (this.activityTracker) {
            this.backgroundWork++;
        }
    }

    /** Ends one piece of background work; the last one out closes the runtime when no activity is started. */
    public final void finishBackgroundWork$app_release() {
        synchronized (this.activityTracker) {
            if (this.backgroundWork > 0) {
                this.backgroundWork--;
            }
        }
        closeProcessRuntimeRootIfUnused$app_release();
    }

    public final void beginBackgroundWork() {
        beginBackgroundWork$app_release();
    }

    public final void finishBackgroundWork() {
        finishBackgroundWork$app_release();
    }

    /** Closes and forgets the process runtime root when no activity is started and no background work runs. */
    public final void closeProcessRuntimeRootIfUnused$app_release() {
        synchronized (this.activityTracker) {
            if (this.activityTracker.first != 0 || this.backgroundWork != 0) {
                return;
            }
        }
        new CleanupAction(0, this.processRuntimeOwner, RuntimeRegistry.class, "closeRuntime", "closeRuntime()V", 0, 1).get();
    }
}
