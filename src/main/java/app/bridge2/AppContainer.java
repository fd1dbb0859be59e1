/*
 * Holds the shared dependencies passed to its constructor, plus one SandboxStartupTask of kind 0
 * built from the context. Every field is final and set once.
 */
package app.bridge2;

import android.content.Context;

import app.agent.admin.TaskHandler;
import app.prefs.WorkScheduler;

public final class AppContainer {
    public final WorkScheduler channels;
    public final UsageAccessMonitor monitor;
    public final de.a_2 sandboxTask;
    public final NotificationAccess notifier;
    public final NotificationAccess usageStore;
    public final TaskHandler clock;

    public AppContainer(Context context, WorkScheduler workScheduler, NotificationAccess importSession, NotificationAccess dispatchHolder, UsageAccessMonitor skillManager, TaskHandler taskHandler) {
        // Kind 0 makes this task's b() report the app's WRITE_SETTINGS access state.
        SandboxStartupTask sandboxStartupTask = new SandboxStartupTask(context, 0);
        this.channels = workScheduler;
        // Both NotificationAccess arguments have the same type, so their order alone decides which
        // one lands in usageStore and which in notifier.
        this.usageStore = importSession;
        this.notifier = dispatchHolder;
        this.monitor = skillManager;
        this.clock = taskHandler;
        this.sandboxTask = sandboxStartupTask;
    }
}
