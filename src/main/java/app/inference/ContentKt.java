package app.inference;

import account.AccountAuthController;
import androidx.compose.runtime.Composer;
import app.agent.admin.DispatchWrapper;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.MaintenanceManager;
import app.chat4.PtyShellLauncher;
import app.chat4.RecoveryPlanner;
import app.console.CommandHandler;
import app.console.PopupHandler;
import app.overlay.OverlayManager;
import com.ralbetro.mca.UltraFixParams;
import dsh.model.PairingCodeCopy;
import dsh.pnpm.PnpmRunner;
import k1.Modifier2;

/** The DSH console screen composable (app.download.ContentLambda re-runs it with every input). */
public final class ContentKt {
    private ContentKt() {
    }

    /**
     * The DSH console screen over its command handler, pnpm runner, shell, recovery planner,
     * maintenance manager, popup handler and the two account controllers: the console's surfaces in
     * their order (ConsoleSurfaceUi, SortComparator 0) as buttons (ContentLambda2 kind 6, the label as a button's
     * content) that select a surface, whose projection of the command handler's snapshot is shown below them;
     * the container install (its button, ContentLambda2 kind 7, starts ActionStep 19; its log lines), and the shell's terminal panel (its tabs, output and command field, TerminalScreen.TerminalPanel).
     * firstAction (the page's close) is its 返回 MCA button; secondAction gives the overlay's UI state, whose reply
     * preview is shown when there is one (callback, the preview's sender, is the page's reply probe's, in renderBrowserHost).
     * The surfaces' own labels are not in the first commit: each is labelled by its surface's name.
     */
    public static final void Content(PairingCodeCopy copy, Modifier2 modifier, ValueSupplier firstAction,
            DispatchWrapper dispatcher, CommandHandler commandHandler, PnpmRunner pnpmRunner,
            PtyShellLauncher shellLauncher, RecoveryPlanner recoveryPlanner, MaintenanceManager maintenanceManager,
            PopupHandler popupHandler, AccountAuthController authController, long value,
            AccountAuthController popupAuthController, UltraFixParams ultraFixParams, OverlayManager overlayManager,
            UnaryFunction callback, ValueSupplier secondAction, Composer composer, int changed) {
        java.util.List<app.download.ConsoleSurfaceUi> surfaces = new java.util.ArrayList<>();
        for (app.console.ConsoleSurface surface : app.console.ConsoleSurface.values()) {
            surfaces.add(new app.download.ConsoleSurfaceUi(surface, surface.name(), true));
        }
        surfaces.sort(new app.download.SortComparator(0));
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        android.content.Context context = ((android.content.Context) composerImpl.k(app.adb.ContextLocal.localContext)).getApplicationContext();
        app.container.ContainerManager containerManager;
        synchronized (app.container.ContainerManager.lock) {
            if (app.container.ContainerManager.instance == null) {
                app.container.ContainerManager.instance = new app.container.ContainerManager(
                        org.mozilla.gecko.util.GeckoUtils.buildContainerLayout(context.getFilesDir().getAbsolutePath(), context.getApplicationInfo().nativeLibraryDir),
                        new app.bridge2.SandboxStartupTask(context, 4), new app.bridge2.SandboxStartupTask(context, 5));
            }
            containerManager = app.container.ContainerManager.instance;
        }
        Object installOutcome = composerImpl.R();
        if (installOutcome == androidx.compose.runtime.l_2.a) {
            installOutcome = androidx.compose.runtime.s_2.F(null);
            composerImpl.n0(installOutcome);
        }
        androidx.compose.runtime.MutableState installResult = (androidx.compose.runtime.MutableState) installOutcome;
        app.container.InstallUiState install = (app.container.InstallUiState) app.state.FlowStates.collectAsState(containerManager.uiState, composer).getValue();
        Object selectedSlot = composerImpl.R();
        if (selectedSlot == androidx.compose.runtime.l_2.a) {
            selectedSlot = androidx.compose.runtime.s_2.F(null);
            composerImpl.n0(selectedSlot);
        }
        androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) selectedSlot;
        app.overlay.OverlayUiState overlay = (app.overlay.OverlayUiState) secondAction.get();
        androidx.compose.foundation.Containers.emit(composer, modifier, false, null, true, 16L, 0f, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    androidx.compose.foundation.Containers.emit(c, null, true, null, true, 16L, 0f, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, rc, rflags) -> {
                                for (app.download.ConsoleSurfaceUi surface : surfaces) {
                                    s0.s_2.o(ValueSupplier.of(() -> {
                                        selected.setValue(surface.surface);
                                        return kotlin.Unit.INSTANCE;
                                    }), null, surface.available, null, null, null, null, null,
                                            new app.chat3.ContentLambda2(surface, 6), (androidx.compose.runtime.m_2) rc, 0, 0);
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                    app.console.ConsoleSurface surface = (app.console.ConsoleSurface) selected.getValue();
                    if (surface != null) {
                        app.console.ConsoleSnapshot snapshot = commandHandler.snapshot();
                        Object projection = surface == app.console.ConsoleSurface.RUNTIME ? snapshot.runtime
                                : surface == app.console.ConsoleSurface.MAINTENANCE ? snapshot.maintenance
                                : surface == app.console.ConsoleSurface.CAPABILITIES ? snapshot.capabilities
                                : surface == app.console.ConsoleSurface.DIAGNOSTICS ? snapshot.diagnostics : snapshot.account;
                        s0.xa_2.b(String.valueOf(projection), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) c, 0, 0, 262142);
                    }
                    s0.s_2.o(firstAction, null, true, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (bs, bc, bf) -> {
                                s0.xa_2.b("返回 MCA", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) bc, 0, 0, 262142);
                                return kotlin.Unit.INSTANCE;
                            }, (androidx.compose.runtime.m_2) c, 0, 0);
                    Object preview = ((androidx.compose.runtime.State) overlay.replyPreview).getValue();
                    if (preview != null) {
                        s0.xa_2.b(String.valueOf(preview), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) c, 0, 0, 262142);
                    }
                    s0.s_2.o(new app.chat3.ActionStep(containerManager, context, installResult, 19), null, !install.running, null, null, null, null, null,
                            new app.chat3.ContentLambda2(install, 7), (androidx.compose.runtime.m_2) c, 0, 0);
                    for (Object line : install.lines) {
                        s0.xa_2.b(((app.container.ContainerInstallLine) line).text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) c, 0, 0, 262142);
                    }
                    app.terminal.TerminalScreen.TerminalPanel(shellLauncher, k1.n_2.a, (androidx.compose.runtime.m_2) c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
