package deploy;

/**
 * The deploy panels com.ralbetro.mca.ProgressCallback restarts: a deploy task (kind 21: state, two actions and a
 * select callback) and a deployment (kind 22: state, select, action, change). No file builds those kinds and the
 * first commit holds no body for them, so each takes its group and shows nothing, as the project's other
 * bodyless composables do (agentui.AgentPanels).
 */
public final class DeployViews {
    private DeployViews() {
    }

    private static void group(Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }

    public static void taskPanel(TaskState state, functions.NullaryFunction onFirstAction, functions.NullaryFunction onSecondAction,
            app.callbacks.UnaryFunction onSelect, Object composer, int changed) {
        group(composer, changed);
    }

    public static void deploymentPanel(DeployState state, app.callbacks.UnaryFunction onSelect, functions.NullaryFunction onAction,
            app.callbacks.UnaryFunction onChange, Object composer, int changed) {
        group(composer, changed);
    }
}
