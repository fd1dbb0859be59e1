package taskui;

/**
 * The task card com.ralbetro.mca.ProgressCallback kind 4 restarts (list, actions, dismiss, select). No file builds
 * kind 4 and the first commit holds no body for the card, so it takes its group and shows nothing, as the
 * project's other bodyless composables do (agentui.AgentPanels).
 */
public final class TaskViews {
    private TaskViews() {
    }

    public static void taskCard(tasks.TaskList list, tasks.TaskActions actions, functions.NullaryFunction onDismiss,
            app.callbacks.UnaryFunction onSelect, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
