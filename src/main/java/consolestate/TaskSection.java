package consolestate;

/**
 * A console task section as com.ralbetro.mca.ProgressCallback kind 26 hands it to console.TaskBlock.renderTaskSection. No file builds that kind or reads a member of it, so it has no members.
 */
public final class TaskSection {
    private TaskSection() {
    }
}
