/*
 * Holds what converting work into system jobs needs here: the WorkManager Configuration, a
 * ComponentName for SystemJobService, and a preferHighPriority flag. Each of these is fixed at
 * construction.
 */
package work.jobs;

import androidx.work.Configuration;
import app.tasks.DiscardPopupTask;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public static final String TAG = DiscardPopupTask.makeTag("SystemJobInfoConverter");

    public final Configuration workConfig;
    public final ComponentName componentName;

    public final boolean preferHighPriority;

    public SystemJobInfoConverter(Context context, Configuration configuration, boolean preferHighPriority) {
        super();
        this.workConfig=configuration;
        // Resolves to the application context first, so the ComponentName takes the app's package
        // whatever kind of context the caller passed.
        context = context.getApplicationContext();

        this.componentName = new ComponentName(context, SystemJobService.class);
        this.preferHighPriority = preferHighPriority;

    }
}
