package deploy;

/**
 * A deploy task's state as com.ralbetro.mca.ProgressCallback kind 21 hands it to DeployViews.taskPanel. No file builds that kind or reads a member of it, so it has no members.
 */
public final class TaskState {
    private TaskState() {
    }
}
