package console;

import java.util.Set;

import app.composables.ComposableHolder;

/**
 * The DSH console's blocks com.ralbetro.mca.ProgressCallback restarts: the header's refresh icon and close label
 * and the body by load state (kind 24), the action bar (25), a task section (26), the status sheet (27) and the
 * filter panel (23). The loading view is a spinning indicator; the loaded view shows the snapshot's projections
 * (runtime with its phase, shell sandbox, account, maintenance, diagnostics) as they print themselves, the failed
 * view its failure. The first commit holds no body for the others and no file builds those kinds, so each takes
 * its group and shows nothing, as the project's other bodyless composables do (agentui.AgentPanels). Words: 刷新
 * from the header button's own description (刷新控制台), 关闭 from its action (onClose).
 */
public final class TaskBlock {
    private TaskBlock() {
    }

    public static final ComposableHolder refreshIcon = app.chat3.ChatLambdas.label(0x4348003a, "刷新");
    public static final ComposableHolder secondaryActionLabel = app.chat3.ChatLambdas.label(0x4348003b, "关闭");

    private static void group(Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }

    public static void renderLoading(int changed, Object composer) {
        app.animation.ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, (androidx.compose.runtime.m_2) composer, 0, 0x3F);
    }

    public static void renderLoaded(app.download.SessionReadyState state, app.callbacks.UnaryFunction onRefresh, Object composer, int changed) {
        app.console.ConsoleSnapshot snapshot = state.snapshot;
        for (Object projection : new Object[]{snapshot.runtime, snapshot.shellSandbox, snapshot.account, snapshot.maintenance, snapshot.diagnostics}) {
            s0.xa_2.b(String.valueOf(projection), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) composer, 0, 0, 262142);
        }
    }

    public static void renderFailed(app.download.SnapshotUnavailable state, app.callbacks.UnaryFunction onRefresh,
            app.callbacks.TernaryFunction content, Object composer, int changed) {
        s0.xa_2.b(state.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) composer, 0, 0, 262142);
        content.apply(layout.ColumnArea.INSTANCE, composer, 6);
    }

    public static void renderActionBar(consolestate.ActionBarState state, String label, app.callbacks.UnaryFunction onSelect,
            functions.NullaryFunction onAction, Object composer, int changed) {
        group(composer, changed);
    }

    public static void renderTaskSection(consolestate.TaskSection section, consolestate.SectionLayout firstLayout,
            consolestate.SectionLayout secondLayout, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }

    public static void renderStatusSheet(consolestate.StatusSheet sheet, consolestate.SectionLayout layout,
            chat.SheetController controller, functions.NullaryFunction onDismiss, Object composer, int changed) {
        group(composer, changed);
    }

    public static void renderFilterPanel(filters.FilterGroup group, Set selected, app.callbacks.UnaryFunction onToggle,
            Object modifier, Object composer, int changed) {
        group(composer, changed);
    }
}
