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
     * maintenance manager, popup handler and the two account controllers. Neither its body nor any
     * text of it is in the first commit, so it shows nothing of its own.
     */
    public static final void Content(PairingCodeCopy copy, Modifier2 modifier, ValueSupplier firstAction,
            DispatchWrapper dispatcher, CommandHandler commandHandler, PnpmRunner pnpmRunner,
            PtyShellLauncher shellLauncher, RecoveryPlanner recoveryPlanner, MaintenanceManager maintenanceManager,
            PopupHandler popupHandler, AccountAuthController authController, long value,
            AccountAuthController popupAuthController, UltraFixParams ultraFixParams, OverlayManager overlayManager,
            UnaryFunction callback, ValueSupplier secondAction, Composer composer, int changed) {
    }
}
