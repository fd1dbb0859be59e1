package tasks;

/**
 * A task list as com.ralbetro.mca.ProgressCallback kind 4 hands it to its task card (taskui.TaskViews.taskCard).
 * No file builds kind 4 or reads a member of it, so it has no members.
 */
public final class TaskList {
    private TaskList() {
    }
}
