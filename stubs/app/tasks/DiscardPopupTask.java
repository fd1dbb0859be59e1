/** Stands for WorkManager's Logger tag helper (hands on to androidx.work.Logger). */
package app.tasks;

public final class DiscardPopupTask {
    private DiscardPopupTask() {
    }

    /** "WM-" and the name, cut to the length a log tag may have. */
    public static String tagWithPrefix(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    public static String makeTag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }
}
