package agentui;

/**
 * A tool package operation row app.ui.ScreenLambda restarts (opcode 17). No file builds that opcode
 * and the first commit holds no body for it, so it takes its group and shows nothing.
 */
public final class PackageViews {
    private PackageViews() {
    }

    public static void operation(agent.PackageOperation operation, Object onClick, Object modifier, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
