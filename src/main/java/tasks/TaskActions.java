package tasks;

/**
 * The task card's actions as com.ralbetro.mca.ProgressCallback kind 4 hands them to taskui.TaskViews.taskCard.
 * No file builds kind 4 or reads a member of it, so it has no members.
 */
public final class TaskActions {
    private TaskActions() {
    }
}
