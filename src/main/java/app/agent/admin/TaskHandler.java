package app.agent.admin;

/**
 * One class under which several small tasks keep their values as primary, secondary and tertiary
 * (kind tells them apart): a pending FIDO request (buffer, bytes, origin), the clipboard of a copy
 * task, and the agent store's artifact and step work, whose suspending calls resume here.
 */
public final class TaskHandler {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;

    public TaskHandler(Object primary, Object secondary, Object tertiary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    public TaskHandler(Object primary, Object secondary, int kind) {
        this(primary, secondary, null, kind);
    }

    /**
     * Whether a logical path lies in the artifacts area, whose entries are listed from the agent
     * store's committed artifacts rather than read from the directory.
     */
    public static boolean hasFileScope(String logicalPath) {
        return logicalPath.equals("artifacts") || logicalPath.startsWith("artifacts/");
    }

    // Re-entry points of saved frames; no first call of these exists in this code, so a frame can
    // only reach them if it was never started, which is an error.

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public static Object downloadApkUpdate(TaskHandler owner, Object a, Object b, Object c, Object d, Object e,
                                           ud.c_2 frame) {
        throw notStarted("downloadApkUpdate");
    }

    public static Object listArtifacts(TaskHandler owner, Object runId, Object cursor, int limit, Object filter,
                                       ud.c_2 frame) {
        throw notStarted("listArtifacts");
    }

    public static Object resolveArtifact(TaskHandler owner, Object runId, Object path, Object digest, ud.c_2 frame) {
        throw notStarted("resolveArtifact");
    }

    public Object runInBackground(Object a, Object b, Object c, Object d, ud.c_2 frame) {
        throw notStarted("runInBackground");
    }

    public Object runStep(int step, Object input, ud.c_2 frame) {
        throw notStarted("runStep");
    }
}
